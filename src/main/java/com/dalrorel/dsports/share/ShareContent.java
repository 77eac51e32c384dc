/*
 * Base for a share payload for one platform. It holds the text, title, target URL and media
 * parameters, and each subclass decides in isValid which of them its content type needs.
 * hasContent and buildMedia both dereference params, so params must be set before either one is
 * called.
 */
package com.dalrorel.dsports.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.umeng.socialize.media.UMImage;

public abstract class ShareContent {
	public CharSequence text;
	public Platform platform;
	public ShareParams params;
	public Context context;
	public CharSequence targetUrl;
	public CharSequence title;

	/**
	 * True when at least one media source in params is set. A resId of 0 counts as unset, and
	 * empty text counts the same as null.
	 */
	public boolean hasContent() {
		if (params.resId == 0 &&
				TextUtils.isEmpty(params.title) &&
				TextUtils.isEmpty(this.params.description) &&
				this.params.bitmap == null &&
				params.bytes == null) {
			return false;
		}
		return true;
	}

	/**
	 * Takes exactly one source, in this order: resId, title, description, bitmap, bytes. For
	 * example, with resId 0 and a non-empty title, the title string goes to UMImage even when a
	 * bitmap is also set. Returns null only when none is set, which is the case hasContent reports
	 * as false.
	 */
	public UMImage buildMedia() {
        UMImage image = null;
		if (params.resId != 0) {
			image = new UMImage(context, params.resId);
		} else if (!TextUtils.isEmpty(params.title)) {
			image = new UMImage(context, params.title.toString());
		} else if (!TextUtils.isEmpty(params.description)) {
			image = new UMImage(context, params.description.toString());
		} else if (params.bitmap != null) {
			image = new UMImage(context, params.bitmap);
		} else if (params.bytes != null) {
			image = new UMImage(context, params.bytes);
		}
		return image;
	}

	public abstract boolean isValid();

	/**
	 * Media sources for a share. Each setter returns this, so calls can be chained, and every
	 * field left unset stays at its default of 0 or null.
	 */
	public static class ShareParams {
		public CharSequence title;
		public CharSequence description;
		public int resId;
		public Bitmap bitmap;
		public byte[] bytes;

		public ShareParams setDescription(CharSequence description) {
			this.description = description;
			return this;
		}

		public ShareParams setTitle(CharSequence title) {
			this.title = title;
			return this;
		}

		public ShareParams setResId(int resId) {
			this.resId = resId;
			return this;
		}

		public ShareParams setBitmap(Bitmap bitmap) {
			this.bitmap = bitmap;
			return this;
		}

		public ShareParams setBytes(byte[] bytes) {
			this.bytes = bytes;
			return this;
		}

	}

}
