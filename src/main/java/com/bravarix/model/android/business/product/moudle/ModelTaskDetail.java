/*
 * Serializable pair of a ProductTask under info and its Appraise under evaluate; neither is
 * required, so either getter may return null.
 */
package com.bravarix.model.android.business.product.moudle;

import com.bravarix.model.android.business.main.moudle.ProductTask;

import java.io.Serializable;

public class ModelTaskDetail implements Serializable {
    private ProductTask info;
    private Appraise evaluate;

    public ProductTask getInfo() {
        return info;
    }

    public void setInfo(ProductTask info) {
        this.info = info;
    }

    public Appraise getEvaluate() {
        return evaluate;
    }

    public void setEvaluate(Appraise evaluate) {
        this.evaluate = evaluate;
    }
}
