/*
 * Offers avatar actions in a bottom sheet and reports the choice to a listener set with
 * listener(...). Each of the four buttons first dismisses the sheet. View, gallery and camera then
 * call the matching listener method, while cancel only dismisses. The listener is held in a field,
 * not in the arguments, so a recreated dialog has none, and its buttons then only dismiss.
 */
package com.bravarix.model.android.business.me.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravarix.model.android.R;
import com.bravarix.model.android.databinding.DialogUserIconActionBinding;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Bottom sheet of avatar actions: view, pick from the gallery, take a photo. Each closes the sheet
 * and is handed to the listener.
 */
public class UserIconActionDialog extends BottomSheetDialogFragment implements View.OnClickListener {

    private DialogUserIconActionBinding binding;
    private OnTakePictureClickListener mListener;

    public static UserIconActionDialog newInstance() {
        return new UserIconActionDialog();
    }

    public UserIconActionDialog listener(OnTakePictureClickListener listener) {
        mListener = listener;
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.Theme_Dialog_Fragment);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Kept in a field because onClick compares the clicked view against these bound views to
        // tell the buttons apart.
        binding = DialogUserIconActionBinding.inflate(inflater, container, false);
        binding.pictureView.setOnClickListener(this);
        binding.pictureSelect.setOnClickListener(this);
        binding.takePhoto.setOnClickListener(this);
        binding.cancel.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        // Dismissed before anything else, so the sheet closes even when no listener is set.
        dismiss();
        if (mListener == null) {
            return;
        }
        // Compared by identity with the bound views. Cancel matches none of them, so it only
        // dismisses.
        if (v == binding.pictureView) {
            mListener.onShowImageView(v);
        } else if (v == binding.pictureSelect) {
            mListener.onSelectPictureClick(v);
        } else if (v == binding.takePhoto) {
            mListener.onTakePhotoClick(v);
        }
    }

    /**
     * Has a callback for three of the actions; cancel has none.
     */
    public interface OnTakePictureClickListener {

        void onSelectPictureClick(View view);

        void onTakePhotoClick(View view);

        void onShowImageView(View view);
    }
}
