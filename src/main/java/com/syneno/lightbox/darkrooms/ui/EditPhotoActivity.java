package com.syneno.lightbox.darkrooms.ui;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import androidx.navigation.NavOptions;

import com.syneno.lightbox.darkrooms.MyApplication;
import com.syneno.lightbox.darkrooms.R;
import com.syneno.lightbox.darkrooms.ui.main.MainActivity;
import com.syneno.lightbox.darkrooms.utils.Constants;

/**
 * The older gallery's editor: the program's own main screen opened straight at the editor on
 * MyApplication.imageDataCurent. A save leads the editor to Preview; this screen then returns
 * RESULT_OK with TAG_RESUILT = "edit" instead.
 */
public class EditPhotoActivity extends MainActivity {

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Only on a fresh start. A restored activity keeps its navigation state and its decoded
        // preview is not redone.
        if (savedInstanceState == null) {
            viewModel.previewBitmap.setValue(BitmapFactory.decodeFile(((MyApplication) getApplication()).imageDataCurent.getImagePath()));
            // Popping up to homeFragment inclusive leaves the editor with home no longer below it.
            navController.navigate(R.id.editImageFragment, null,
                    new NavOptions.Builder().setPopUpTo(R.id.homeFragment, true).build());
        }
        // Registered on every initData, including after recreation.
        navController.addOnDestinationChangedListener((controller, destination, arguments) -> {
            if (destination.getId() == R.id.previewFragment) {
                // Reaching Preview ends this screen with the result, instead of showing Preview
                // here.
                setResult(RESULT_OK, new Intent().putExtra(Constants.TAG_RESUILT, "edit"));
                finish();
            }
        });
    }
}
