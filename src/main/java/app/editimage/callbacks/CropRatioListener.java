package app.editimage.callbacks;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.syneno.lightbox.darkrooms.R;
import com.syneno.lightbox.darkrooms.ui.main.editimage.EditImageFragment;
import com.canhub.cropper.CropImageView;

import app.editor.panels.OptionAdapter;
import app.model.OptionItem;

/**
 * Applies the picked crop option to the crop view and sets the caption colour to match.
 */
public final class CropRatioListener implements OptionAdapter.OnRadioSelectedListener {
    public final EditImageFragment fragment;

  public CropRatioListener(EditImageFragment fragment) {
    this.fragment = fragment;
  }

 @Override
public final void onItemSelected(OptionItem option, int position) {
  EditImageFragment frag = this.fragment;
  frag.cropRatioAdapter.selectIndex(position);
  
  // Position 0 hides the crop view and sets the caption to white (-1 is opaque white as an ARGB
  // int). Any other position shows the crop view over the current edited bitmap with the overlay
  // on.
  if (position == 0) {
  	frag.binding.cropImageView.setVisibility(View.GONE);
  	frag.binding.cropImageView.clearImage();
  	frag.binding.subtitleText.setTextColor(-1);
  } else {
  	frag.binding.subtitleText.setTextColor(ContextCompat.getColor(frag.requireContext(), R.color.color_FFD60A));
  	frag.binding.cropImageView.setVisibility(View.VISIBLE);
  	frag.binding.cropImageView.clearImage();
  	frag.binding.cropImageView.setImageBitmap(frag.editedBitmap);
  	frag.binding.cropImageView.setShowCropOverlay(true); 
  }
  
  frag.binding.cardOne.setVisibility(View.VISIBLE);

  switch (option.value) {
    case "Square": {
        CropImageView cropView = frag.binding.cropImageView;
        cropView.setAspectRatio(1, 1);
        cropView.setFixedAspectRatio(true);
        break;
    }
    case "Free": {
        frag.binding.cropImageView.setShowCropOverlay(true);
        CropImageView cropView = frag.binding.cropImageView;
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
        frag.binding.cropImageView.setShowCropOverlay(true);
        CropImageView cropView = frag.binding.cropImageView;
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
