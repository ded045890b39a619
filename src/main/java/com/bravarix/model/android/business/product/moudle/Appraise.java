/*
 * Serializable evaluation record holding an id, a magic_build_task_id, an integer score and the
 * evaluate_info text, each exposed through a plain getter and setter with no checks.
 */
package com.bravarix.model.android.business.product.moudle;

import java.io.Serializable;

public class Appraise implements Serializable {
    private long id;
    private long magic_build_task_id;
    /**
     * Any int is accepted; no range is enforced here.
     */
    private int score;
    private String evaluate_info;


    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getMagic_build_task_id() {
        return magic_build_task_id;
    }

    public void setMagic_build_task_id(long magic_build_task_id) {
        this.magic_build_task_id = magic_build_task_id;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getEvaluate_info() {
        return evaluate_info;
    }

    public void setEvaluate_info(String evaluate_info) {
        this.evaluate_info = evaluate_info;
    }
}
