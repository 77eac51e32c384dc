/*
 * Converts images between Bitmap, Drawable, byte arrays and streams, and loads them from content
 * Uris, resources, URLs and Views. The Uri-based decoders resolve the Uri to a file path through
 * FileHelper, read only the bounds first, choose an inSampleSize from those bounds, and then
 * decode at reduced size. compressImageToBytes chains that step with getExifRotation, rotateBitmap
 * and compressToJpegBytes. Most methods report caught exceptions to Bugly through CrashReport and
 * fall back to null, 0, an empty string or empty bytes. The class also renders ZXing QR codes,
 * draws a logo onto them and writes bitmaps to external storage.
 */
package com.dalrorel.dsports.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Hashtable;

/**
 * 一站式图片处理工具类，整合Bitmap/Drawable/字节数组/流之间的转换、 图片缩放解码、EXIF旋转校正、二维码生成、截屏保存等全部功能。
 *
 */
public class BitmapHelper {

	/**
	 * Created eagerly when the class loads; the instance methods use only locals and arguments, so
	 * one shared object serves every caller.
	 */
	private static BitmapHelper instance = new BitmapHelper();

	/**
	 * 获取单例实例
	 */
	public static BitmapHelper getInstance() {

		if (instance == null) {
			instance = new BitmapHelper();
		}

		return instance;
	}

	/**
	 * 根据内容Uri解码并缩放Bitmap，最大边长不超过指定值
	 */
	public Bitmap decodeSampledBitmap(Context context, Uri contentUri, final int MAX_SIDE) {

		try {
			String filePath = FileHelper.getInstance().resolveUriToPath(context, contentUri);
			// Every Uri-based method works through a file path, so a Uri that FileHelper cannot
			// map to an existing file returns null here before any decoding.
			if (TextUtils.isEmpty(filePath) || !FileHelper.getInstance().fileExists(filePath)) {
				return null;
			}

			// The first pass with inJustDecodeBounds fills only outWidth and outHeight and
			// allocates no pixels; the same Options object is reused for the real decode once the
			// flag is cleared and inSampleSize is set.
			BitmapFactory.Options opts = new BitmapFactory.Options();
			opts.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(filePath, opts);

			int scale = 1;
			// Smallest power-of-two divisor that brings both sides within MAX_SIDE under integer
			// division. Example: 3000x2000 with MAX_SIDE 1000 gives scale 4, requesting 750x500.
			while (opts.outWidth / scale > MAX_SIDE || opts.outHeight / scale > MAX_SIDE) {
				scale *= 2;
			}

			opts.inJustDecodeBounds = false;
			opts.inSampleSize = scale;
			return BitmapFactory.decodeFile(filePath, opts);
		} catch (Exception e) {
			// Exceptions are reported to Bugly and become null; an OutOfMemoryError is an Error,
			// not an Exception, so it is not caught here.
			CrashReport.postCatchedException(e);
			return null;
		}
	}

	/**
	 * 获取图片尺寸字符串
	 */
	public String getImageSizeString(Context context, Uri contentUri) {

		try {
			String filePath = FileHelper.getInstance().resolveUriToPath(context, contentUri);
			if (TextUtils.isEmpty(filePath) || !FileHelper.getInstance().fileExists(filePath)) {
				return "";
			}

			BitmapFactory.Options opts = new BitmapFactory.Options();
			opts.inJustDecodeBounds = true;
			// With inJustDecodeBounds set, decodeFile returns null and the result lives only in
			// outWidth and outHeight.
			Bitmap bmp = BitmapFactory.decodeFile(filePath, opts);
			int width = opts.outWidth;
			int height = opts.outHeight;

			if (bmp != null && !bmp.isRecycled()) {
				bmp.recycle();
			}

			// The result has the form "width,height", for example "3000,2000"; a file
			// BitmapFactory cannot parse leaves both values at -1, giving "-1,-1".
			return width + "," + height;
		} catch (Exception e) {
			CrashReport.postCatchedException(e);
			return "";
		}
	}

	/**
	 * 压缩Bitmap为JPEG字节数组，目标大小不超过250KB
	 */
	public byte[] compressToJpegBytes(Bitmap bitmap) {

		// The bitmap must be non-null, because compress is called on it directly.
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		int quality = 100;
		bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);

		// Quality starts at 100 and drops by 8 until the size in whole KB is at most 250, so up to
		// 257023 bytes passes, or until quality reaches its floor. The steps run 100, 92, ..., 12,
		// 4, which is at most 13 encodes; output still too large at quality 4 is returned
		// unchanged.
		while (baos.toByteArray().length / 1024 > 250 && quality > 8) {
			quality -= 8;
			// reset empties the buffer, so each attempt replaces the previous bytes instead of
			// being appended to them.
			baos.reset();
			bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
		}

		return baos.toByteArray();
	}

	/**
	 * 获取图片的宽高比
	 */
	public float getAspectRatio(Context context, Uri contentUri) {

		try {
			String filePath = FileHelper.getInstance().resolveUriToPath(context, contentUri);
			if (TextUtils.isEmpty(filePath) || !FileHelper.getInstance().fileExists(filePath)) {
				return 0;
			}

			BitmapFactory.Options opts = new BitmapFactory.Options();
			opts.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(filePath, opts);
			opts.inJustDecodeBounds = false;
			// Gives width over height as a float, so 4000x3000 gives about 1.333; EXIF rotation is
			// not applied, so a portrait photo stored landscape reports a value above 1.
			float scale = (float) opts.outWidth / (float) opts.outHeight;

			return scale;
		} catch (Exception e) {
			CrashReport.postCatchedException(e);
			return 0;
		}
	}

	/**
	 * 解码并缩放Bitmap用于显示，宽度不超过480
	 */
	public Bitmap decodeForDisplay(Context context, Uri contentUri) {

		try {
			String filePath = FileHelper.getInstance().resolveUriToPath(context, contentUri);
			if (TextUtils.isEmpty(filePath) || !FileHelper.getInstance().fileExists(filePath)) {
				return null;
			}

			BitmapFactory.Options opts = new BitmapFactory.Options();
			opts.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(filePath, opts);

			int scale = 1;
			// Only the width is limited. A 1920 px width stops at scale 4, because 1920/4 = 480 is
			// not above 480. A 2000 px width needs scale 8 and decodes at 250 px.
			while (opts.outWidth / scale > 480) {
				scale *= 2;
			}

			opts.inJustDecodeBounds = false;
			opts.inSampleSize = scale;
			return BitmapFactory.decodeFile(filePath, opts);
		} catch (Exception e) {
			CrashReport.postCatchedException(e);
			return null;
		}
	}

	/**
	 * 读取图片文件的EXIF旋转角度，返回0/90/180/270
	 */
	public int getExifRotation(Context context, Uri contentUri) {

		int degrees = 0;

		try {
			String filePath = FileHelper.getInstance().resolveUriToPath(context, contentUri);
			if (TextUtils.isEmpty(filePath) || !FileHelper.getInstance().fileExists(filePath)) {
				return 0;
			}

			ExifInterface exifInterface = new ExifInterface(filePath);
			// A missing orientation tag reads as ORIENTATION_NORMAL and gives 0.
			int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

			// Only the three pure rotations change degrees; mirrored and other orientation values
			// leave it at 0.
			switch (orientation) {
				case ExifInterface.ORIENTATION_ROTATE_90:
					degrees = 90;
					break;
				case ExifInterface.ORIENTATION_ROTATE_180:
					degrees = 180;
					break;
				case ExifInterface.ORIENTATION_ROTATE_270:
					degrees = 270;
					break;
				case ExifInterface.ORIENTATION_NORMAL:
				case ExifInterface.ORIENTATION_UNDEFINED:
				default:
					break;
			}
		} catch (IOException e) {
			// Only IOException is caught; any other exception from ExifInterface reaches the
			// caller.
			CrashReport.postCatchedException(e);
			e.printStackTrace();
		}

		return degrees;
	}

	/**
	 * 校正EXIF旋转并缩放后压缩为JPEG字节数组
	 */
	public byte[] compressImageToBytes(Context context, Uri contentUri) {

		try {
			String filePath = FileHelper.getInstance().resolveUriToPath(context, contentUri);
			if (TextUtils.isEmpty(filePath) || !FileHelper.getInstance().fileExists(filePath)) {
				return "".getBytes();
			}

			BitmapFactory.Options opts = new BitmapFactory.Options();
			opts.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(filePath, opts);
			int srcWidth = opts.outWidth;
			int srcHeight = opts.outHeight;
			// Rotation is read again through the same Uri, which resolves the path a second time.
			int rotation = getExifRotation(context, contentUri);
			// For a 90 or 270 degree photo the stored height becomes the displayed width, so that
			// side drives the sampling.
			float scale = (rotation == 90 || rotation == 270) ? (float) srcHeight : (float) srcWidth;
			// This is an integer divisor aiming at about 1200 px on that side. BitmapFactory
			// rounds a divisor that is not a power of two down, so a 4000 px side gives 3, decoded
			// as 2, which yields 2000 px.
			int inSampleSize = (int) (scale / 1200);
			// Sides under 1200 px give 0, which is clamped to 1 so the image decodes at full size.
			if (inSampleSize <= 0) {
				inSampleSize = 1;
			}
			opts.inJustDecodeBounds = false;
			opts.inSampleSize = inSampleSize;

			Bitmap srcBitmap = BitmapFactory.decodeFile(filePath, opts);
			// A null decode makes rotateBitmap or compressToJpegBytes throw, which ends in the
			// catch with empty bytes.
			if (rotation > 0) {
				srcBitmap = rotateBitmap(srcBitmap, rotation);
			}

			byte[] imageBytes = compressToJpegBytes(srcBitmap);
			// The JPEG bytes are already copied out, so recycling the bitmap here does not affect
			// the result.
			if (srcBitmap != null && !srcBitmap.isRecycled()) {
				srcBitmap.recycle();
			}

			return imageBytes;
		} catch (Exception e) {
			CrashReport.postCatchedException(e);
			return "".getBytes();
		}
	}

	/**
	 * 将输入流转换为Drawable，通过中间Bitmap
	 */
	public Drawable streamToDrawable(InputStream srcStream) {
		return bitmapToDrawable(streamToBitmap(srcStream));
	}

	/**
	 * 解码Bitmap并按EXIF旋转角度校正
	 */
	public Bitmap decodeRotatedBitmap(Context context, Uri contentUri, int rotation) {

		try {
			String filePath = FileHelper.getInstance().resolveUriToPath(context, contentUri);
			if (TextUtils.isEmpty(filePath) || !FileHelper.getInstance().fileExists(filePath)) {
				return null;
			}

			BitmapFactory.Options opts = new BitmapFactory.Options();
			opts.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(filePath, opts);
			int srcWidth = opts.outWidth;
			int srcHeight = opts.outHeight;
			// Same sampling as compressImageToBytes, but aimed at about 500 px and using the
			// caller's rotation instead of EXIF; a 3000x4000 file with rotation 90 uses 4000/500 =
			// 8.
			float scale = (rotation == 90 || rotation == 270) ? (float) srcHeight : (float) srcWidth;
			int inSampleSize = (int) (scale / 500);
			if (inSampleSize <= 0) {
				inSampleSize = 1;
			}
			opts.inJustDecodeBounds = false;
			opts.inSampleSize = inSampleSize;

			Bitmap original = BitmapFactory.decodeFile(filePath, opts);
			// For rotation 0, rotateBitmap hands back the decoded bitmap itself.
			Bitmap rotated = rotateBitmap(original, rotation);

			return rotated;
		} catch (Exception e) {
			CrashReport.postCatchedException(e);
			return null;
		}
	}

	/**
	 * 将字节数组转换为Drawable
	 */
	public Drawable bytesToDrawable(byte[] bytesArray) {
		return bitmapToDrawable(bytesToBitmap(bytesArray));
	}

	/**
	 * 将Drawable转换为Bitmap，根据透明度选择Config
	 */
	public Bitmap drawableToBitmap(Drawable srcDrawable) {

		// Opaque drawables get RGB_565, with 2 bytes per pixel and no alpha; any other opacity
		// keeps alpha with ARGB_8888.
		Bitmap.Config bmpConfig = srcDrawable.getOpacity() != PixelFormat.OPAQUE
			? Bitmap.Config.ARGB_8888
			: Bitmap.Config.RGB_565;

		// A drawable without an intrinsic size reports -1, which createBitmap rejects with
		// IllegalArgumentException.
		Bitmap bmp = Bitmap.createBitmap(srcDrawable.getIntrinsicWidth(), srcDrawable.getIntrinsicHeight(), bmpConfig);

		Canvas canvas = new Canvas(bmp);
		// draw paints only inside the drawable's bounds, so they must be set first; this changes
		// the bounds of the caller's drawable.
		srcDrawable.setBounds(0, 0, srcDrawable.getIntrinsicWidth(), srcDrawable.getIntrinsicHeight());
		srcDrawable.draw(canvas);

		return bmp;
	}

	/**
	 * 将Bitmap包装为BitmapDrawable
	 */
	public Drawable bitmapToDrawable(Bitmap srcBmp) {
		return new BitmapDrawable(srcBmp);
	}

	/**
	 * 按内容Uri等比缩放解码Bitmap，确保最终尺寸不超过指定宽高限制
	 */
	public Bitmap decodeWithinBounds(Context context, Uri contentUri, int maxWidth, int maxHeight) {

		try {
			String filePath = FileHelper.getInstance().resolveUriToPath(context, contentUri);
			if (TextUtils.isEmpty(filePath) || !FileHelper.getInstance().fileExists(filePath)) {
				return null;
			}

			BitmapFactory.Options opts = new BitmapFactory.Options();
			opts.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(filePath, opts);

			int scale = 1;
			// Both limits must hold. A 4000x3000 image with limits 800x600 passes over scale 4
			// (1000x750) and settles on scale 8, which gives 500x375.
			while (opts.outWidth / scale > maxWidth || opts.outHeight / scale > maxHeight) {
				scale *= 2;
			}

			opts.inJustDecodeBounds = false;
			opts.inSampleSize = scale;
			return BitmapFactory.decodeFile(filePath, opts);
		} catch (Exception e) {
			CrashReport.postCatchedException(e);
			return null;
		}
	}

	/**
	 * 从指定URL下载图片为Bitmap
	 */
	public Bitmap downloadBitmap(String urlStr) {

		URL url = null;
		try {
			url = new URL(urlStr);
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}

		// A malformed URL returns null without a Bugly report.
		if (url == null) {
			return null;
		}

		HttpURLConnection httpUrlConn = null;
		Bitmap bitmap = null;

		try {
			// Blocks on network I/O, so this must run off the main thread, where Android throws
			// NetworkOnMainThreadException.
			httpUrlConn = (HttpURLConnection) url.openConnection();
			httpUrlConn.setDoInput(true);
			httpUrlConn.connect();

			InputStream is = httpUrlConn.getInputStream();
			// decodeStream returns null when the response body is not a decodable image.
			bitmap = BitmapFactory.decodeStream(is);
			is.close();
		} catch (IOException e) {
			CrashReport.postCatchedException(e);
			e.printStackTrace();
		}

		return bitmap;
	}

	/**
	 * 从输入流读取全部字节数据
	 */
	public byte[] readStreamBytes(InputStream srcStream) {

		byte[] charBuffer = new byte[1024];
		ByteArrayOutputStream content = new ByteArrayOutputStream();

		try {
			int size = 0;
			// Reads in 1 KB chunks until read returns -1; the source stream is left open for the
			// caller, and an empty stream gives an empty array.
			while ((size = srcStream.read(charBuffer, 0, charBuffer.length)) != -1) {
				content.write(charBuffer, 0, size);
			}

			return content.toByteArray();
		} catch (Exception e) {
			CrashReport.postCatchedException(e);
			e.printStackTrace();
		}

		// Null is returned only after an exception while reading.
		return null;
	}

	/**
	 * 将Bitmap压缩为JPEG格式输入流
	 */
	public InputStream bitmapToJpegStream(Bitmap srcBmp) {

		InputStream inStream = null;
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		// The whole JPEG at quality 100 is held in memory; closing the returned
		// ByteArrayInputStream is not required.
		srcBmp.compress(Bitmap.CompressFormat.JPEG, 100, baos);
		inStream = new ByteArrayInputStream(baos.toByteArray());

		return inStream;
	}

	/**
	 * 将字节数组包装为ByteArrayInputStream
	 */
	public InputStream bytesToStream(byte[] byteArray) {

		InputStream inStream = null;
		// ByteArrayInputStream keeps the array without copying it, so later writes to byteArray
		// show through the stream.
		inStream = new ByteArrayInputStream(byteArray);

		return inStream;
	}

	/**
	 * 将Bitmap压缩为PNG格式输入流，支持透明通道
	 */
	public InputStream bitmapToPngStream(Bitmap srcBmp, int transPercent) {

		InputStream inStream = null;
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		// PNG is lossless, so the encoder ignores the value passed as quality; alpha is kept.
		srcBmp.compress(Bitmap.CompressFormat.PNG, transPercent, baos);
		inStream = new ByteArrayInputStream(baos.toByteArray());

		return inStream;
	}

	/**
	 * 将Drawable转换为输入流，通过中间JPEG压缩
	 */
	public InputStream drawableToStream(Drawable drawable) {
		// JPEG has no alpha channel, so transparency is lost here; drawableToPngBytes keeps it.
		return bitmapToJpegStream(drawableToBitmap(drawable));
	}

	/**
	 * 将字节数组解码为Bitmap
	 */
	public Bitmap bytesToBitmap(byte[] srcBytes) {

		// An empty array gives null without decoding; a null array throws NullPointerException.
		if (srcBytes.length != 0) {
			return BitmapFactory.decodeByteArray(srcBytes, 0, srcBytes.length);
		} else {
			return null;
		}
	}

	/**
	 * 将输入流解码为Bitmap
	 */
	public Bitmap streamToBitmap(InputStream srcStream) {
		return BitmapFactory.decodeStream(srcStream);
	}

	/**
	 * 将Drawable转换为PNG字节数组，保留透明通道
	 */
	public byte[] drawableToPngBytes(Drawable drawable) {
		return bitmapToPngBytes(drawableToBitmap(drawable));
	}

	/**
	 * 按指定角度旋转Bitmap
	 */
	public Bitmap rotateBitmap(Bitmap srcBmp, int rotationAngle) {

		Bitmap bmp = srcBmp;

		// Angle 0 returns the same instance. Any other angle builds a new, filtered bitmap, with
		// width and height swapped for 90 or 270, and leaves the source unrecycled, so the caller
		// may hold both.
		if (rotationAngle != 0) {
			Matrix matrix = new Matrix();
			int w = bmp.getWidth();
			int h = bmp.getHeight();
			matrix.setRotate(rotationAngle);
			bmp = Bitmap.createBitmap(bmp, 0, 0, w, h, matrix, true);
		}

		return bmp;
	}

	/**
	 * 将Bitmap压缩为PNG字节数组，保留透明通道
	 */
	public byte[] bitmapToPngBytes(Bitmap srcBmp) {

		byte[] pngBytes;
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		srcBmp.compress(Bitmap.CompressFormat.PNG, 100, baos);
		pngBytes = baos.toByteArray();

		return pngBytes;
	}

	/**
	 * 加载本地资源图片，可选dp单位缩放
	 */
	public Bitmap loadResourceBitmap(Context context, int resId, boolean isDpUnit, int zoomWidthDp, int zoomHeightDp) {

		Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), resId);

		if (isDpUnit) {
			int width = ScreenUtil.getInstance().dpToPx(context, zoomWidthDp);
			int length = ScreenUtil.getInstance().dpToPx(context, zoomHeightDp);
			// The bitmap is scaled to exactly these two sizes, so the aspect ratio is not
			// preserved unless the dp values match it.
			bmp = Bitmap.createScaledBitmap(bmp, width, length, true);
		}

		return bmp;
	}

	/**
	 * 根据本地文件路径读取EXIF旋转角度
	 */
	public int getExifRotationFromPath(String path) {

		int degrees = 0;

		try {
			// There is no existence check; a missing path throws IOException and the method
			// returns 0.
			ExifInterface exifInterface = new ExifInterface(path);
			int orientation = exifInterface.getAttributeInt(
				ExifInterface.TAG_ORIENTATION,
				ExifInterface.ORIENTATION_NORMAL
			);

			switch (orientation) {
				case ExifInterface.ORIENTATION_ROTATE_90:
					degrees = 90;
					break;
				case ExifInterface.ORIENTATION_ROTATE_180:
					degrees = 180;
					break;
				case ExifInterface.ORIENTATION_ROTATE_270:
					degrees = 270;
					break;
				case ExifInterface.ORIENTATION_NORMAL:
				case ExifInterface.ORIENTATION_UNDEFINED:
				default:
					break;
			}
		} catch (IOException e) {
			CrashReport.postCatchedException(e);
			e.printStackTrace();
		}

		return degrees;
	}

	/**
	 * 计算解码Bitmap时的初始缩放比例
	 */
	private int computeInSampleSize(BitmapFactory.Options opts, int minSideLength, int maxNumOfPixels) {

		double w = opts.outWidth;
		double h = opts.outHeight;

		// This is the divisor that keeps the pixel count under the cap. A 4000x3000 image with a
		// 1000000 cap gives ceil(sqrt(12)) = 4; passing -1 removes the cap.
		int lowerBound = (maxNumOfPixels == -1) ? 1 : (int) Math.ceil(Math.sqrt(w * h / maxNumOfPixels));
		// This is the largest divisor that keeps the shorter side at least minSideLength. For
		// 4000x3000 with 500 it is min(8, 6) = 6; passing -1 gives 128.
		int upperBound = (minSideLength == -1) ? 128
			: (int) Math.min(Math.floor(w / minSideLength), Math.floor(h / minSideLength));

		if (upperBound < lowerBound) {
			// 上下界无交集时以下界为准
			return lowerBound;
		}

		// When both limits are given and compatible, the side-based upper bound wins, so the
		// example above returns 6; with only the pixel cap set, the lower bound is returned.
		if (maxNumOfPixels == -1 && minSideLength == -1) {
			return 1;
		} else if (minSideLength == -1) {
			return lowerBound;
		} else {
			return upperBound;
		}
	}

	/**
	 * 捕获View为Bitmap
	 */
	public Bitmap captureView(View srcView) {

		// The View must already be laid out; a zero width or height makes createBitmap throw.
		Bitmap bitmap = Bitmap.createBitmap(srcView.getWidth(), srcView.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		srcView.draw(canvas);

		return bitmap;
	}

	/**
	 * 保存Bitmap为JPEG文件并触发媒体扫描
	 */
	public boolean saveBitmapAndScan(Context context, Bitmap bitmapResource, String filePath, String fileName) {

		boolean result = false;

		// Writes only when external storage is mounted; otherwise it returns false and touches no
		// file.
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			File fDir = new File(filePath);

			if (!fDir.exists()) {
				fDir.mkdirs();
			}

			File file = new File(filePath, fileName);
			FileOutputStream outputStream = null;

			try {
				outputStream = new FileOutputStream(file);
				bitmapResource.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
				outputStream.flush();
				outputStream.close();
				// Becomes true only after write, flush and close all finish without exception.
				result = true;
			} catch (FileNotFoundException e) {
				CrashReport.postCatchedException(e);
				e.printStackTrace();
			} catch (IOException e) {
				CrashReport.postCatchedException(e);
				e.printStackTrace();
			} finally {
				if (outputStream != null) {
					try {
						outputStream.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				try {
					context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + filePath
						+ File.separator + fileName)));
				} catch (Exception e) {
					CrashReport.postCatchedException(e);
					e.printStackTrace();
				}
			}
		}

		return result;
	}

	/**
	 * 将Bitmap保存为JPEG文件到指定路径
	 */
	public File saveBitmapToFile(Bitmap srcBmp, String targetPath, String fileName) {

		// The target is targetPath + fileName joined with no separator, so targetPath needs a
		// trailing separator for the file to land inside that directory; null means storage is not
		// mounted or writing failed.
		File destFile = null;

		// 如果不存在SD卡，这里无法保存
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			// 获取路径的file对象
			File tempFile = new File(targetPath);
			if (!tempFile.exists()) {
				// 不存在路径，就去创建
				tempFile.mkdirs();
			}

			// 保存文件名
			destFile = new File(targetPath + fileName);
			try {
				FileOutputStream outputStream = new FileOutputStream(destFile);
				int quity = (int) (1024 * 300 / Float.valueOf(srcBmp.getRowBytes()) / Float.valueOf(srcBmp.getHeight()) * 100);
				// Encodes at a fixed JPEG quality of 95.
				boolean success = srcBmp.compress(Bitmap.CompressFormat.JPEG, 95, outputStream);
				if (success) {
					outputStream.flush();
					outputStream.close();
				} else {
					outputStream.close();
					// A false return from compress counts as failure and yields null.
					destFile = null;
				}
			} catch (IOException e) {
				CrashReport.postCatchedException(e);
				e.printStackTrace();
				destFile = null;
			}
		}

		return destFile;
	}

	/**
	 * 计算解码Bitmap时的最小2的幂次缩放比例
	 */
	public int computePowerOfTwoSampleSize(BitmapFactory.Options opts, int minSideLength, int maxNumOfPixels) {

		int initialSize = computeInSampleSize(opts, minSideLength, maxNumOfPixels);

		int roundedSize;
		// Small sizes round up to a power of two, so 6 becomes 8.
		if (initialSize <= 8) {
			roundedSize = 1;
			while (roundedSize < initialSize) {
				roundedSize <<= 1;
			}
		} else {
			// Sizes above 8 round up to a multiple of 8, so 13 becomes 16 and 17 becomes 24.
			roundedSize = (initialSize + 7) / 8 * 8;
		}

		return roundedSize;
	}

	/**
	 * 通过URL下载图片并转换为Bitmap
	 */
	public Bitmap fetchBitmapFromUrl(String urlStr) {

		BufferedInputStream inputStream = null;
		try {
			// The whole response body is buffered in memory, in 2048-byte steps, before decoding.
			inputStream = new BufferedInputStream(new URL(urlStr).openStream(), 2048);
			final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
			final BufferedOutputStream outputStream = new BufferedOutputStream(buffer, 2048);
			copyStream(inputStream, outputStream);
			// Without this flush, up to 2048 bytes still held by the BufferedOutputStream would be
			// missing from toByteArray.
			outputStream.flush();

			final byte[] bufferBytes = buffer.toByteArray();

			return BitmapFactory.decodeByteArray(bufferBytes, 0, bufferBytes.length);
		} catch (IOException e) {
			CrashReport.postCatchedException(e);
			e.printStackTrace();

			return null;
		} finally {
			// Only the network stream needs closing; the output side lives entirely in memory.
			if (inputStream != null) {
				try {
					inputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * 在两个流之间复制数据
	 */
	private void copyStream(InputStream inputStream, OutputStream outputStream) throws IOException {

		byte[] pool = new byte[2048];

		while (true) {
			// Copies until read returns -1 and closes neither stream, leaving both to the caller.
			int readBytes = inputStream.read(pool);
			if (readBytes == -1) {
				break;
			}

			outputStream.write(pool, 0, readBytes);
		}
	}

	/**
	 * 生成二维码Bitmap，使用ZXing库 编码内容并渲染为指定尺寸的二维码图片
	 */
	public static Bitmap createQrCode(String contents, int widthAndHeight) throws WriterException {

		Bitmap bitmap = null;

		try {
			// Null or empty content returns null before any encoding.
			if (contents == null || "".equals(contents) || contents.length() < 1) {
				return null;
			}

			Hashtable<EncodeHintType, Object> hst = new Hashtable<EncodeHintType, Object>();
			hst.put(EncodeHintType.CHARACTER_SET, "utf-8");           // 设置字符编码
			// Level H is the highest QR error correction, about 30% of codewords recoverable,
			// which tolerates more covered area such as the logo from overlayLogo.
			hst.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H); // 设置二维码容错率

			// 编写二维码
			BitMatrix martix = new QRCodeWriter().encode(contents, BarcodeFormat.QR_CODE, widthAndHeight, widthAndHeight, hst);

			int width = widthAndHeight;
			int height = widthAndHeight;
			int[] pixels = new int[width * height];

			// Row-major fill with index y * width + x: set modules become opaque black and all
			// others opaque white.
			for (int y = 0; y < height; y++) {
				for (int x = 0; x < width; x++) {
					if (martix.get(x, y)) {
						pixels[y * width + x] = 0xff000000;
					} else {
						pixels[y * width + x] = 0xffffffff;
					}
				}
			}

			bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
			bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
		} catch (WriterException e) {
			CrashReport.postCatchedException(e);
			e.printStackTrace();
		}

		return bitmap;
	}

	/**
	 * 在二维码左下角叠加Logo图片
	 */
	public static Bitmap overlayLogo(Bitmap qrCodeBmp, Bitmap logoBmp) {

		if (qrCodeBmp == null || logoBmp == null) {
			return null;
		}

		int bWidth = qrCodeBmp.getWidth();
		int bHeight = qrCodeBmp.getHeight();
		// The logo is a square a quarter of the code's width, placed 30 px from the left and
		// bottom edges; a 400 px code gets a 100x100 logo at (30, 270).
		int lWidth = bWidth / 4;

		int lHeight = lWidth;
		Bitmap newBitmap = Bitmap.createBitmap(bWidth, bHeight, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(newBitmap);
		canvas.drawBitmap(qrCodeBmp, 0, 0, null);
		Bitmap newLogoBitmap = Bitmap.createScaledBitmap(logoBmp, lWidth, lHeight, false);
		float sx = 30;
		float sy = bHeight - lHeight - 30;

		canvas.drawBitmap(newLogoBitmap, sx, sy, null);
		canvas.save(Canvas.ALL_SAVE_FLAG);

		canvas.restore();
		// The scaled copy is recycled after the canvas has drawn its pixels into newBitmap.
		newLogoBitmap.recycle();

		return newBitmap;
	}
}
