/*
 * Shows a rating and comment screen for one product task, sends the review to the server and
 * reports the outcome over EventBus. The task and starting grade arrive as fragment arguments in
 * initData, and the face picture is loaded from that task. Four tag views each toggle their own
 * text box, and the general box stays visible only while no tag is selected. On submit, getComment
 * builds the text from whichever boxes are showing, and the grade is sent rounded up. Leaving
 * without a successful response posts a CANCEL_COMMENT message.
 */
package com.bravarix.model.android.business.product.fragment;

import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.toast.ToastUtils;
import com.hjq.widget.view.SimpleRatingBar;
import com.bravarix.model.android.R;
import com.bravarix.model.android.app.AppActivity;
import com.bravarix.model.android.app.TitleBarFragment;
import com.bravarix.model.android.business.EventMessageMoudle.EbAppraise;
import com.bravarix.model.android.business.EventMessageMoudle.EventBusEmptyMessage;
import com.bravarix.model.android.business.main.moudle.ProductTask;
import com.bravarix.model.android.databinding.FragmentModelCommentBinding;
import com.bravarix.model.android.http.api.SubmitCommentApi;
import com.bravarix.model.android.http.model.HttpData;

import org.greenrobot.eventbus.EventBus;

/**
 * The layout must be inflated by getLayoutId before initView binds it, and initView must run
 * before initData, because initData reads binding.
 */
public class ModelCommentFragment extends TitleBarFragment<AppActivity> {
    public static ModelCommentFragment newInstance() {
        return new ModelCommentFragment();
    }

    FragmentModelCommentBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_model_comment;
    }

    @Override
    protected void initView() {
        binding = FragmentModelCommentBinding.bind(getView());

        setOnClickListener(binding.btnComment, binding.tvCommentTagOne, binding.tvCommentTagTwo, binding.tvCommentTagThree, binding.tvCommentTagFour);

        // The label follows the grade rounded up, so a half-star grade of 3.5 shows the label for
        // 4. A rounded grade outside 0 to 5 leaves the previous text unchanged.
        binding.ratingBar.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChanged(SimpleRatingBar simpleRatingBar, float grade, boolean isSelected) {
                int grade1 = (int) Math.ceil(grade);
                if (grade1 == 0) {
                    binding.tvAppraise.setText("");
                } else if (grade1 == 1) {
                    binding.tvAppraise.setText("很差");
                } else if (grade1 == 2) {
                    binding.tvAppraise.setText("差");
                } else if (grade1 == 3) {
                    binding.tvAppraise.setText("一般");
                } else if (grade1 == 4) {
                    binding.tvAppraise.setText("好评");
                } else if (grade1 == 5) {
                    binding.tvAppraise.setText("非常棒");
                }
            }
        });
    }

    ProductTask mProductTask;
    float mGrade;

    /**
     * Read failures are only printed, leaving mGrade at 0 or mProductTask unset. The picture is
     * then loaded from the task's front picture URL.
     */
    @Override
    protected void initData() {
        try {
            mProductTask = (ProductTask) getSerializable("key_product_task");
            mGrade = getFloat("key_grade");
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            binding.ratingBar.setGrade(mGrade);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Glide.with(binding.ivModelFace).load(mProductTask.getFront_pic())
                .into(binding.ivModelFace);
    }

    /**
     * Inverts whatever the parent class decides for the status bar.
     */
    @Override
    public boolean isStatusBarEnabled() {
        return !super.isStatusBarEnabled();
    }

    /**
     * Set true when the submit request reaches onSucceed, even if the server reports failure. It
     * stops onBackPressed from posting a cancel.
     */
    private boolean hasComment = false;

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        if (!hasComment)
            EventBus.getDefault().post(new EventBusEmptyMessage(EventBusEmptyMessage.EventCode.CANCEL_COMMENT));
    }

    /**
     * Unlike onBackPressed, the title bar's left button posts the cancel message on every click,
     * whether or not a comment was sent.
     */
    @Override
    public void onLeftClick(View view) {
        super.onLeftClick(view);

        EventBus.getDefault().post(new EventBusEmptyMessage(EventBusEmptyMessage.EventCode.CANCEL_COMMENT));
        finish();
    }

    /**
     * Each tag toggles its selected state. Selecting it shows the tag's text box. Deselecting it
     * hides the box and clears its text, so hidden text is never submitted. Every toggle ends by
     * refreshing the general box.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);

        if (view == binding.btnComment) {
            submitComment();

        } else if (view == binding.tvCommentTagOne) {
            binding.tvCommentTagOne.setSelected(!binding.tvCommentTagOne.isSelected());
            if (binding.tvCommentTagOne.isSelected()) {
                showCommentOne = true;
                binding.vCommentOneContainer.setVisibility(View.VISIBLE);
            } else {
                showCommentOne = false;
                binding.vCommentOneContainer.setVisibility(View.GONE);
                binding.etCommentContentOne.setText("");
            }
            showCommentZero();

        } else if (view == binding.tvCommentTagTwo) {
            binding.tvCommentTagTwo.setSelected(!binding.tvCommentTagTwo.isSelected());
            if (binding.tvCommentTagTwo.isSelected()) {
                showCommentTwo = true;
                binding.vCommentTwoContainer.setVisibility(View.VISIBLE);
            } else {
                showCommentTwo = false;
                binding.vCommentTwoContainer.setVisibility(View.GONE);
                binding.etCommentContentTwo.setText("");
            }
            showCommentZero();

        } else if (view == binding.tvCommentTagThree) {
            binding.tvCommentTagThree.setSelected(!binding.tvCommentTagThree.isSelected());
            if (binding.tvCommentTagThree.isSelected()) {
                showCommentThree = true;
                binding.vCommentThreeContainer.setVisibility(View.VISIBLE);
            } else {
                showCommentThree = false;
                binding.vCommentThreeContainer.setVisibility(View.GONE);
                binding.etCommentContentThree.setText("");
            }
            showCommentZero();

        } else if (view == binding.tvCommentTagFour) {
            binding.tvCommentTagFour.setSelected(!binding.tvCommentTagFour.isSelected());
            if (binding.tvCommentTagFour.isSelected()) {
                showCommentFour = true;
                binding.vCommentFourContainer.setVisibility(View.VISIBLE);
            } else {
                showCommentFour = false;
                binding.vCommentFourContainer.setVisibility(View.GONE);
                binding.etCommentContentFour.setText("");
            }
            showCommentZero();
        }
    }

    /**
     * Each flag mirrors its tag's selected state. getComment and showCommentZero read these flags
     * rather than the views.
     */
    boolean showCommentOne = false;
    boolean showCommentTwo = false;
    boolean showCommentThree = false;
    boolean showCommentFour = false;

    /**
     * The general box is shown only when all four flags are false. Selecting any one tag hides it.
     */
    private void showCommentZero() {
        if (!showCommentOne && !showCommentTwo && !showCommentThree && !showCommentFour) {
            binding.etCommentContentZero.setVisibility(View.VISIBLE);
        } else {
            binding.etCommentContentZero.setVisibility(View.GONE);
        }
    }

    /**
     * A grade of 0 means no star was chosen, so nothing is sent. Any fraction rounds up, so 0.5 is
     * sent as 1.
     */
    private void submitComment() {
        int gradleInt = (int) Math.ceil(binding.ratingBar.getGrade());
        if (gradleInt == 0) {
            ToastUtils.show("请点击评价");
            return;
        }
        String comment = getComment();
        EasyHttp.post(this).api(new SubmitCommentApi(comment, gradleInt, mProductTask.getId()))
                .request(new HttpCallback<HttpData<Void>>(this) {
                    // Every successful response closes the screen. The EbAppraise event carrying
                    // the rounded grade is posted only when the server reports success.
                    @Override
                    public void onSucceed(HttpData<Void> datas) {
                        super.onSucceed(datas);
                        try {

                            ToastUtils.show(datas.getMessage());
                            hasComment = true;
                            if (datas.isSucceed()) {
                                EventBus.getDefault().post(new EbAppraise(gradleInt));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        finish();
                    }

                    // Failure is left to the parent callback's handling, and the screen stays open
                    // so the user can retry.
                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);

                    }
                });
    }

    /**
     * With any tag selected, the result joins the non-empty selected boxes in the fixed order one
     * to four. Each is prefixed by its own heading, with no separator between them. For example,
     * tags one and three holding "a" and "b" give heading1 + "a" + heading3 + "b". Selected but
     * empty boxes add nothing, so the result can be an empty string.
     */
    private String getComment() {
        StringBuilder stringBuilder = new StringBuilder();
        if (showCommentOne | showCommentTwo | showCommentThree | showCommentFour) {

            if (showCommentOne & !TextUtils.isEmpty(binding.etCommentContentOne.getText())) {
                stringBuilder.append("整体评价:");
                stringBuilder.append(binding.etCommentContentOne.getText());
            }
            if (showCommentTwo & !TextUtils.isEmpty(binding.etCommentContentTwo.getText())) {
                stringBuilder.append("五官相似度:");
                stringBuilder.append(binding.etCommentContentTwo.getText());
            }
            if (showCommentThree & !TextUtils.isEmpty(binding.etCommentContentThree.getText())) {
                stringBuilder.append("身体模板:");
                stringBuilder.append(binding.etCommentContentThree.getText());
            }
            if (showCommentFour & !TextUtils.isEmpty(binding.etCommentContentFour.getText())) {
                stringBuilder.append("模型表情:");
                stringBuilder.append(binding.etCommentContentFour.getText());
            }

        } else {
            binding.etCommentContentZero.setVisibility(View.VISIBLE);
            stringBuilder.append(binding.etCommentContentZero.getText());
        }

        return stringBuilder.toString();
    }
}
