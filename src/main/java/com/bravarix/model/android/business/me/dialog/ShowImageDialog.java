/*
 * Shows one image full screen. newInstance creates empty arguments, image stores the URL in them,
 * and the view loads that URL with Glide when it is created. Keeping the URL in the arguments lets
 * it survive the fragment being recreated. A tap on the image or on the close icon dismisses the
 * dialog.
 */
package com.bravarix.model.android.business.me.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;

import com.bravarix.model.android.R;
import com.bravarix.model.android.databinding.DialogImageViewerBinding;
import com.bumptech.glide.Glide;

/**
 * Full-screen viewer of one image url (the avatar); a tap on the picture or the close icon closes it.
 */
public class ShowImageDialog extends AppCompatDialogFragment {

    public static ShowImageDialog newInstance() {
        ShowImageDialog dialog = new ShowImageDialog();
        dialog.setArguments(new Bundle());
        return dialog;
    }

    public ShowImageDialog image(String url) {
        // Works only on an instance from newInstance, because without arguments getArguments is
        // null. Call it before showing the dialog, since onCreateView reads the URL.
        getArguments().putString("key_url", url);
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No frame, plus the app's dialog theme, so only the layout's own views appear.
        setStyle(STYLE_NO_FRAME, R.style.Theme_Dialog_Fragment);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogImageViewerBinding binding = DialogImageViewerBinding.inflate(inflater, container, false);
        binding.closeIv.setOnClickListener(v -> dismiss());
        binding.imageView.setOnClickListener(v -> dismiss());
        Glide.with(binding.imageView).load(requireArguments().getString("key_url")).into(binding.imageView);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            // Set in onStart, once the dialog window exists, so the dialog fills the screen
            // instead of wrapping its content.
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }
}
