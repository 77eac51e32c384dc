package com.dalrorel.dsports.qrcode;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dasheng.userclient.R;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.dalrorel.dsports.ErrorQrActivity;
import com.dalrorel.dsports.PayByDsCard;
import com.dalrorel.dsports.PayBySelf;
import com.dalrorel.dsports.ScanResultActivity;
import com.dalrorel.dsports.SelectPhotoActivity;
import com.dalrorel.dsports.user.CouponListActivity;
import com.dalrorel.dsports.util.AppUtils;
import com.dalrorel.dsports.util.TranSlucentActivity;

import java.io.InputStream;

/**
 * 扫一扫. Device stand-in for the camera scanner: the code is read with ZXing from a picture, the
 * one handed in as the Intent's data or one picked from the album. The code holds a link whose
 * last path segment names the screen and whose query carries its extras:
 * site?s=&c=&p= opens ScanResultActivity (venue, category, court), pay?s= PayBySelf (pay venue s),
 * card?s= PayByDsCard (pay merchant s by one-card), coupon?s=&type=&uId= CouponListActivity
 * (coupon pack s shared by user uId). Anything else opens ErrorQrActivity.
 */
public class CaptureActivity extends TranSlucentActivity implements View.OnClickListener {

    private static final String[] KEYS = {"s", "c", "p", "type", "uId"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capture);
        ((TextView) findViewById(R.id.common_title_text)).setText("扫一扫");
        findViewById(R.id.back_img).setOnClickListener(this);
        findViewById(R.id.tv_album).setOnClickListener(this);
        if (getIntent().getData() != null) {
            open(decode(getIntent().getData()));
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_album) {
            startActivityForResult(new Intent(this, SelectPhotoActivity.class).putExtra("type", 0), 1001);
            AppUtils.slideInFromRight(this);
        } else {
            onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001 && resultCode == RESULT_OK && data != null && data.getStringExtra("drr") != null) {
            open(decode(Uri.parse(data.getStringExtra("drr"))));
        }
    }

    /**
     * The text of the code in the picture, or null when there is none.
     */
    private String decode(Uri picture) {
        try {
            InputStream in = getContentResolver().openInputStream(picture);
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            in.close();
            int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
            bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
            RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private void open(String text) {
        Uri link = text == null ? null : Uri.parse(text);
        String screen = link == null || !link.isHierarchical() ? null : link.getLastPathSegment();
        Class<?> target = ErrorQrActivity.class;
        if ("site".equals(screen)) {
            target = ScanResultActivity.class;
        } else if ("pay".equals(screen)) {
            target = PayBySelf.class;
        } else if ("card".equals(screen)) {
            target = PayByDsCard.class;
        } else if ("coupon".equals(screen)) {
            target = CouponListActivity.class;
        }
        Intent intent = new Intent(this, target);
        if (target != ErrorQrActivity.class) {
            for (String key : KEYS) {
                intent.putExtra(key, link.getQueryParameter(key));
            }
        }
        startActivity(intent);
        AppUtils.slideInFromRight(this);
        finish();
    }
}
