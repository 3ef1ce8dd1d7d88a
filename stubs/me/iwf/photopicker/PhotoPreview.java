/*
 * Stand-in for PhotoPicker's PhotoPreview (not served by any registry here): start() shows one of
 * the chosen photos full screen; Back returns the list unchanged under KEY_SELECTED_PHOTOS.
 */
package me.iwf.photopicker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

import java.util.ArrayList;

public class PhotoPreview {

    public static final int REQUEST_CODE = 666;

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private ArrayList<String> photos = new ArrayList<>();
        private int currentItem;

        public Builder setPhotos(ArrayList<String> photos) {
            this.photos = photos;
            return this;
        }

        public Builder setCurrentItem(int currentItem) {
            this.currentItem = currentItem;
            return this;
        }

        public void start(Activity activity) {
            Intent intent = new Intent(activity, PreviewActivity.class);
            intent.putStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS, photos);
            intent.putExtra("current", currentItem);
            activity.startActivityForResult(intent, REQUEST_CODE);
        }
    }

    public static class PreviewActivity extends Activity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            ArrayList<String> photos = getIntent().getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
            ImageView image = new ImageView(this);
            // Only the current photo is shown in this stub, with no paging to the others as the
            // library's preview has.
            image.setImageBitmap(BitmapFactory.decodeFile(photos.get(getIntent().getIntExtra("current", 0))));
            setContentView(image);
            setResult(RESULT_OK, getIntent());
        }
    }
}
