/*
 * Loads the image named by the "image" extra (a path or URL) with Picasso and shows it full screen
 * with zoom up to 4x. A loading dialog appears when Picasso prepares the load and is dismissed on
 * either outcome. On success the whole layout is replaced by a new black-backed zoom view; on
 * failure the layout's own zoom view shows a fallback icon.
 */
package com.valmerix.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.valmerix.R;
import com.valmerix.customViews.LoadingDialog;
import com.valmerix.util.ZoomFunctionality;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

public class ImageViewActivity extends AppCompatActivity {
    public ZoomFunctionality zoomView;

    /**
     * Kept in a field because Picasso holds targets only weakly, so a target held nowhere else
     * could be collected before any callback arrives.
     */
    public final Target imageCallback = new Target() {
        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            ZoomFunctionality zoom = new ZoomFunctionality(ImageViewActivity.this);
            zoom.setBackgroundColor(ContextCompat.getColor(ImageViewActivity.this, R.color.pure_black));
            zoom.setImageBitmap(bitmap);
            zoom.setMaxZoom(4f);
            setContentView(zoom);
            LoadingDialog.dismiss();
        }

        @Override
        public void onBitmapFailed(Exception e, Drawable errorDrawable) {
            LoadingDialog.dismiss();
            zoomView.setImageResource(R.mipmap.no_image_icon);
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {
            LoadingDialog.show(ImageViewActivity.this);
        }
    };

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_view);
        String imagePath = getIntent().getStringExtra("image");
        zoomView = findViewById(R.id.zoomImage);

        Picasso.get().load(imagePath).into(imageCallback);
    }
}
