/*
 * Shows a centred, frameless tip dialog with a dismiss button and a checkbox whose state is saved
 * under KEY_IS_SHOW through MMKVUtils. onCreate sets the style before any view exists,
 * onViewCreated wires the clicks and the checkbox listener, and onStart sizes the window once the
 * dialog has been created. Tapping the label beside the checkbox toggles it, which fires the
 * change listener and stores the new value.
 */
package com.bravarix.model.android.business.camera.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;

import com.bravarix.model.android.R;
import com.bravarix.model.android.databinding.DialogTakePhotoTipBinding;
import com.xq.android.utils.MMKVUtils;

public class TakePhotoTipDialog extends AppCompatDialogFragment implements View.OnClickListener {

    DialogTakePhotoTipBinding binding;

    /**
     * Public so other code can read the stored flag with the same key.
     */
    public static final String KEY_IS_SHOW = "key_is_show_take_photo_dialog";
    public TakePhotoTipDialog() {
    }

    public static TakePhotoTipDialog newInstance() {
        return new TakePhotoTipDialog();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DialogTakePhotoTipBinding.inflate(inflater,container,false);
        return binding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate because a dialog fragment's style must be chosen before its dialog is
        // built.
        setStyle(STYLE_NO_FRAME,R.style.Theme_Dialog_Fragment);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The checkbox is registered as well, but onClick has no branch for it; its checked-change
        // listener does the saving.
        binding.dialogVisible.setOnClickListener(this);
        binding.dialogVisibleTv.setOnClickListener(this);
        binding.iKnow.setOnClickListener(this);

        binding.dialogVisible.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Both states are written, so unchecking clears the stored value.
                if (isChecked){
                    // isChecked() is true inside this branch, so this stores true.
                    MMKVUtils.put(KEY_IS_SHOW, binding.dialogVisible.isChecked());
                } else {
                    MMKVUtils.put(KEY_IS_SHOW, false);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v == binding.iKnow){
            dismiss();
            return;
        }
        if (v == binding.dialogVisibleTv){
            // Flipping the checkbox fires onCheckedChanged, so a label tap is saved the same way
            // as a direct tap.
            binding.dialogVisible.setChecked(!binding.dialogVisible.isChecked());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // A colour of 0 is fully transparent, removing the default window background behind the
        // layout.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // Width is 80% of the screen width, truncated to an int: 1080 px gives 864 px. The
        // attributes object is changed in place.
        dialog.getWindow().getAttributes().width = (int) (getResources().getDisplayMetrics().widthPixels*0.8);
        dialog.getWindow().setGravity(Gravity.CENTER);
    }
}
