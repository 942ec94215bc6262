package com.syneno.lightbox.darkrooms.ui.main.camera;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import app.databinding.CameraBinding;
import app.editor.base.BaseBindingFragment;
import app.ui.observer.camera.CameraPictureCallback;

import com.otaliastudios.cameraview.CameraView;
import com.syneno.lightbox.darkrooms.R;

import e.m.a.j_2;
import e.m.a.l.d_2;
import e.m.a.l.e_2;

/**
 * Captures a photo and shows it in previewLayout. ln_ok passes capturedBitmap on through
 * previewBitmap.
 */
public class CameraFragment extends BaseBindingFragment<CameraBinding, CameraViewModel> implements View.OnClickListener {

    /**
     * Nothing in this class assigns it. ln_ok does nothing while it is null.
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
        // Added before any button gets a listener, so it is in place before the first capture.
        binding.cameraView.D.add(new CameraPictureCallback(this));

        // onClick switches on layout ids (im_flash, im_capture and so on). A view whose id matches
        // no case is ignored.
        binding.flashButton.setOnClickListener(this);
        binding.captureButton.setOnClickListener(this);
        binding.switchCameraButton.setOnClickListener(this);
        binding.cancelText.setOnClickListener(this);
        binding.cancelLayout.setOnClickListener(this);
        binding.okLayout.setOnClickListener(this);

        // While the preview is visible, back hides it and reopens the camera. Otherwise a is
        // cleared before back is forwarded.
        w0().s.a(this, new d.a.d_2(true) {
            @Override
            public void a() {
                if (binding.previewLayout.getVisibility() == View.VISIBLE) {
                    binding.previewLayout.setVisibility(View.GONE);
                    binding.cameraView.open();
                    return;
                }
                this.a = false;
                w0().onBackPressed();
            }
        });
    }

    @Override
    public void l0() {
        // Marks the lifecycle call as handled, as the superclass would.
        O = true;
        binding.cameraView.open();
    }

    @Override
    public void o0() {
        // Same marker as in l0. The camera closed here is reopened in l0.
        O = true;
        binding.cameraView.close();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        int id = view.getId();

        switch (id) {
            case R.id.im_flash:
                e_2 flash = binding.cameraView.getFlash();

                // Flash toggles only between OFF and ON. Any other mode leaves both the flash
                // setting and the icon unchanged.
                if (flash == e_2.OFF) {
                    binding.cameraView.setFlash(e_2.ON);
                    binding.flashButton.setImageResource(R.drawable.ic_flash_on);
                } else if (flash == e_2.ON) {
                    binding.cameraView.setFlash(e_2.OFF);
                    binding.flashButton.setImageResource(R.drawable.ic_flash_off);
                }
                break;

            case R.id.im_capture:
                if (!binding.cameraView.z.O()) {
                    binding.cameraView.z.O0(new j_2.a());
                }
                break;

            case R.id.im_turn_camera:
                // Ordinal 0 switches to FRONT and ordinal 1 to BACK. This depends on the
                // declaration order of the value z.k() returns.
                if (!binding.cameraView.z.O() && !binding.cameraView.z.P()) {
                    CameraView cameraView = binding.cameraView;
                    int ordinal = cameraView.z.k().ordinal();
                    if (ordinal == 0) {
                        cameraView.setFacing(d_2.FRONT);
                    } else if (ordinal == 1) {
                        cameraView.setFacing(d_2.BACK);
                    }
                    cameraView.z.k();
                }
                break;

            case R.id.ln_cancel:
                // Same result as pressing back while the preview is visible.
                binding.previewLayout.setVisibility(View.GONE);
                binding.cameraView.open();
                break;
            case R.id.ln_ok:
                if (capturedBitmap != null) {
                    // The bitmap is published before navigation starts.
                    mainViewModel.previewBitmap.j(capturedBitmap);
                    d.i.b.d_2.s(binding.c)
                            .e(R.id.action_cameraFragment_to_editImageFragment, null);
                }
                break;

            case R.id.tv_cancel:
                w0().onBackPressed();
                break;
        }
    }




}
