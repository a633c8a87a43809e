// Stand-in for the Easemob EaseIMKit (ease-im-kit): full-screen view of one picture of a list
// (extras "list" = urls or paths, "cur_pisiton" = index); a tap closes it.
package com.hyphenate.easeui.ui;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class EaseShowBigImageActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView image = new ImageView(this);
        image.setBackgroundColor(Color.BLACK);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setContentView(image);
        ArrayList<String> list = getIntent().getStringArrayListExtra("list");
        int position = getIntent().getIntExtra("cur_pisiton", 0);
        if (list != null && position >= 0 && position < list.size()) {
            Glide.with(this).load(list.get(position)).into(image);
        }
    }
}
