package com.syneno.lightbox.darkrooms.ui.main.editimage;

import android.os.Bundle;
import android.view.View;

import app.databinding.EditImageBinding;
import app.editor.base.BaseBindingFragment;
import app.filter.effects.CurveFilter;

import com.syneno.lightbox.darkrooms.R;

import java.util.ArrayList;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;

/**
 * The image editor: the photo with its filter chain, and the tools' panels around it.
 */
public class EditImageFragment extends BaseBindingFragment<EditImageBinding, EditImageViewModel> {

    public GPUImageFilter presetFilter;
    public GPUImageFilter adjustFilter;
    public CurveFilter curveFilter;

    @Override
    public Class<EditImageViewModel> getViewModelClass() {
        return EditImageViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_edit_image;
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
    }

    /**
     * Renders the photo through the preset, the adjustments and the tone curve, skipping the ones
     * not set.
     */
    public void applyFilters(GPUImageFilter preset, GPUImageFilter adjust, GPUImageFilter curve) {
        List<GPUImageFilter> chain = new ArrayList<>();
        for (GPUImageFilter filter : new GPUImageFilter[]{preset, adjust, curve}) {
            if (filter != null) {
                chain.add(filter);
            }
        }
        binding.gpuImageView.setFilter(chain.isEmpty() ? new GPUImageFilter() : new GPUImageFilterGroup(chain));
    }

    /**
     * Dims the toolbar's undo and redo buttons when the given tool has nothing to undo or redo.
     */
    public void updateUndoRedoButtons(String tool) {
        boolean canUndo = false;
        boolean canRedo = false;
        if (tool.equals(getString(R.string.painting))) {
            canUndo = !binding.drawByFinger.listDraw.isEmpty();
            canRedo = !binding.drawByFinger.listUndo.isEmpty();
        } else if (tool.equals(getString(R.string.curve))) {
            canUndo = binding.curveRgbView.historyPos > 0;
            canRedo = binding.curveRgbView.historyPos < binding.curveRgbView.historyNext.size() - 1;
        }
        binding.toolbarBinding.ivUndo.setAlpha(canUndo ? 1f : 0.5f);
        binding.toolbarBinding.ivRedo.setAlpha(canRedo ? 1f : 0.5f);
    }
}
