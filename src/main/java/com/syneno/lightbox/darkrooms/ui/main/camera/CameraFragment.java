/*
 * Drives a capture screen built on a CameraView: the camera opens on resume and closes on pause,
 * and buttons toggle flash, take a picture or switch lenses. Captures go to a
 * CameraPictureCallback that holds this fragment. While previewLayout is visible, cancel or back
 * hides it and reopens the camera. OK posts capturedBitmap into mainViewModel.previewBitmap and
 * navigates to the image editor.
 */
package com.syneno.lightbox.darkrooms.ui.main.camera;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.navigation.Navigation;

import app.databinding.CameraBinding;
import app.editor.base.BaseBindingFragment;
import app.ui.observer.camera.CameraPictureCallback;

import com.otaliastudios.cameraview.controls.Flash;
import com.syneno.lightbox.darkrooms.R;

public class CameraFragment extends BaseBindingFragment<CameraBinding, CameraViewModel> implements View.OnClickListener {

    /**
     * Set by CapturedBitmapCallback once a capture is decoded. ln_ok does nothing while it is null.
     */
    public Bitmap capturedBitmap;


    @Override
    public Class<CameraViewModel> getViewModelClass() {
        return CameraViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_camera;
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        binding.cameraView.addCameraListener(new CameraPictureCallback(this));

        // All six views route to onClick, which switches on their resource ids.
        binding.flashButton.setOnClickListener(this);
        binding.captureButton.setOnClickListener(this);
        binding.switchCameraButton.setOnClickListener(this);
        binding.cancelText.setOnClickListener(this);
        binding.cancelLayout.setOnClickListener(this);
        binding.okLayout.setOnClickListener(this);

        // While the preview is visible, back hides it and reopens the camera. Otherwise the callback
        // is disabled before back is forwarded.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (binding.previewLayout.getVisibility() == View.VISIBLE) {
                    binding.previewLayout.setVisibility(View.GONE);
                    binding.cameraView.open();
                    return;
                }
                // Without disabling first, onBackPressed would dispatch straight back into this
                // callback and repeat.
                setEnabled(false);
                requireActivity().onBackPressed();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so the camera is opened again after each
        // pause.
        binding.cameraView.open();
    }

    @Override
    public void onPause() {
        // The camera closed here is reopened in onResume.
        super.onPause();
        binding.cameraView.close();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        int id = view.getId();

        switch (id) {
            case R.id.im_flash:
                Flash flash = binding.cameraView.getFlash();

                // Only OFF and ON are swapped; if the camera reports any other flash mode, the tap
                // changes nothing.
                if (flash == Flash.OFF) {
                    binding.cameraView.setFlash(Flash.ON);
                    binding.flashButton.setImageResource(R.drawable.ic_flash_on);
                } else if (flash == Flash.ON) {
                    binding.cameraView.setFlash(Flash.OFF);
                    binding.flashButton.setImageResource(R.drawable.ic_flash_off);
                }
                break;

            case R.id.im_capture:
                // A tap while a picture is still being taken is ignored, so this button starts no
                // second capture before the first ends.
                if (!binding.cameraView.isTakingPicture()) {
                    binding.cameraView.takePicture();
                }
                break;

            case R.id.im_turn_camera:
                // BACK switches to FRONT and FRONT to BACK.
                if (!binding.cameraView.isTakingPicture() && !binding.cameraView.isTakingVideo()) {
                    binding.cameraView.toggleFacing();
                }
                break;

            case R.id.ln_cancel:
                binding.previewLayout.setVisibility(View.GONE);
                // Same effect as back while the preview is shown.
                binding.cameraView.open();
                break;
            case R.id.ln_ok:
                if (capturedBitmap != null) {
                    // postValue delivers on the main thread after this handler returns, so the
                    // bitmap reaches observers after navigate has been called.
                    mainViewModel.previewBitmap.postValue(capturedBitmap);
                    Navigation.findNavController(binding.getRoot())
                            .navigate(R.id.action_cameraFragment_to_editImageFragment, null);
                }
                break;

            case R.id.tv_cancel:
                // Goes through the back dispatcher, so the callback above runs, and with the
                // preview visible it only hides the preview.
                requireActivity().onBackPressed();
                break;
        }
    }




}
