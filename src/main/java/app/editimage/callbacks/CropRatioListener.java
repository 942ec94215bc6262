package app.editimage.callbacks;

import android.graphics.Color;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.syneno.lightbox.darkrooms.R;
import com.syneno.lightbox.darkrooms.ui.main.editimage.EditImageFragment;
import com.canhub.cropper.CropImageView;

import app.editor.panels.OptionAdapter;
import app.model.OptionItem;

/**
 * Applies the picked crop option to the crop view and sets tvDone's colour to match.
 */
public final class CropRatioListener implements OptionAdapter.OnRadioSelectedListener {
    public final EditImageFragment fragment;

  public CropRatioListener(EditImageFragment fragment) {
    this.fragment = fragment;
  }

 @Override
public final void onItemSelected(OptionItem option, int position) {
  fragment.cropRatioAdapter.selectIndex(position);
  
  // Position 0 hides the crop view and sets tvDone to white. Any other position shows the
  // crop view over the current edited bitmap with the overlay on.
  if (position == 0) {
  	fragment.binding.cropImageView.setVisibility(View.GONE);
  	fragment.binding.cropImageView.clearImage();
  	fragment.binding.tvDone.setTextColor(Color.WHITE);
  } else {
  	fragment.binding.tvDone.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.color_FFD60A));
  	fragment.binding.cropImageView.setVisibility(View.VISIBLE);
  	fragment.binding.cropImageView.clearImage();
  	fragment.binding.cropImageView.setImageBitmap(fragment.editedBitmap);
  	fragment.binding.cropImageView.setShowCropOverlay(true); 
  }
  
  fragment.binding.cvDone.setVisibility(View.VISIBLE);

  switch (option.value) {
    case "Square": {
        CropImageView cropView = fragment.binding.cropImageView;
        cropView.setAspectRatio(1, 1);
        cropView.setFixedAspectRatio(true);
        break;
    }
    case "Free": {
        fragment.binding.cropImageView.setShowCropOverlay(true);
        CropImageView cropView = fragment.binding.cropImageView;
        cropView.setAspectRatio(1, 1);
        cropView.setFixedAspectRatio(false);
        break;
    }
    // Keeps whatever ratio settings the previous choice left on the crop view.
    case "Original": {
        break;
    }
    default: {
        // Any other option is a fixed ratio written as "width:height"
        String[] parts = option.value.split(":");
        fragment.binding.cropImageView.setShowCropOverlay(true);
        CropImageView cropView = fragment.binding.cropImageView;
        // For example, "16:9" gives ratioX 16 and ratioY 9. A value with no colon throws
        // ArrayIndexOutOfBoundsException, and a part that isn't a number throws
        // NumberFormatException.
        int ratioX = Integer.parseInt(parts[0]);
        int ratioY = Integer.parseInt(parts[1]);
        cropView.setAspectRatio(ratioX, ratioY);
        cropView.setFixedAspectRatio(true);
        break;
  	}
  }
}
}
