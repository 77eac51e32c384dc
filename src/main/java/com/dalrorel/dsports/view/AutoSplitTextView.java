/*
 * Re-breaks its text character by character on each measure, inserting newlines wherever the next
 * character would pass the content width (width minus horizontal padding). onMeasure wraps only
 * once the view has a size and splitting is enabled, then sets the result as the text.
 */
package com.dalrorel.dsports.view;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

public class AutoSplitTextView extends AppCompatTextView {
	private boolean autoSplitEnabled = true;
	/**
	 * The text as set and the same text with this view's breaks, so each width wraps the text as
	 * set, not the breaks of an earlier width.
	 */
	private String originalText;
	private String wrappedText;

	public AutoSplitTextView(Context context) {
		super(context);
	}
	
	public AutoSplitTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public AutoSplitTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	private String wrapText(TextView textView) {
		
		String text = textView.getText().toString();
		// Text equal to the last output is rewrapped from originalText; any other text counts as
		// newly set and is remembered.
		if (text.equals(wrappedText)) {
			text = originalText;
		} else {
			originalText = text;
		}
		
		Paint paint = textView.getPaint(); 
		
		float width = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
		
		// 把原文中的\r去掉, 以\n把原文分段
		String[] paragraphs = text.replaceAll("\r", "").split("\n", -1);
		
		// The split above used limit -1, so "a\n" keeps its empty last paragraph and the output
		// keeps that newline.
		StringBuilder fixedText = new StringBuilder();
		
		for (String para : paragraphs) {	
			
			if (paint.measureText(para) <= width ) {
				fixedText.append(para);
			} else {
				
				// 分段后的文字太长，部分一行显示不下，需要一个一个字检查
				float lineWidth = 0;
				
				for(int i=0; i != para.length(); ++i) {
					
					char ch = para.charAt(i);					
					
					lineWidth += paint.measureText(String.valueOf(ch));

					// An overflowing character is still taken at the very start or right after a
					// newline, so a character wider than the view gets its own line and the retry
					// can't loop forever.
					if(lineWidth <= width || fixedText.length() == 0 || fixedText.charAt(fixedText.length() - 1) == '\n') {
						fixedText.append(ch);						
					} else {
						// For example, with width 100 and characters 30 px wide, three fit (90)
						// and the fourth reaches 120, so a newline goes in and --i retries that
						// character on the new line.
						fixedText.append("\n");
						lineWidth = 0;
						--i;
					}
				}
			}
			
			fixedText.append("\n");
			
		}
		
		// 处理多余的\n
		if (fixedText.length() > 0) {
			// Drops the newline after the last paragraph: "a\nb" builds "a\nb\n" and returns
			// "a\nb".
			fixedText.deleteCharAt(fixedText.length() - 1);
		}
					
		return fixedText.toString();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// 视图已有尺寸且允许自动分行时才重新分行
		if (getWidth() > 0 && getHeight() > 0 && autoSplitEnabled) {
			String newText = wrapText(this);
			if (!TextUtils.isEmpty(newText)) {
				wrappedText = newText;
				setText(newText);
			}
		}

		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	/**
	 * Disabling stops later rewraps only; newlines already inserted stay in the text.
	 */
	public void setAutoSplitEnabled(final boolean enabled) {
		autoSplitEnabled = enabled;
	}

	/**
	 * Wraps like wrapText but starts each continuation line with spaces at least as wide as
	 * indent, working on the current text directly.
	 */
	private String wrapTextWithIndent(final TextView textView, final String indent) {

		final String text = textView.getText().toString();

		final Paint paint = textView.getPaint();

		final float width = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();

		// 把原文中的\r去掉, 以\n把原文分段
		final String[] paragraphs = text.replaceAll("\r", "").split("\n");

		// 求空格宽度
		String spaces = "";
		float spaceWidth = 0;
		if (!TextUtils.isEmpty(indent)) {
			final float indentWidth = paint.measureText(indent);
			if (indentWidth < width) {
				// 构造空格，使其宽度等于或大于 indent
				while ((spaceWidth = paint.measureText(spaces)) < indentWidth) {
					spaces += " ";
				}
			}
		}

		final StringBuilder fixedText = new StringBuilder();

		for (String para : paragraphs) {

			if (paint.measureText(para) <= width ) {
				fixedText.append(para);
			} else {

				// 分段后的文字太长，部分一行显示不下，需要一个一个字检查
				float lineWidth = 0;

				for(int i=0; i != para.length(); ++i) {

					final char ch = para.charAt(i);

					// A line width near 0 after the first character marks a fresh continuation
					// line, so the indent goes first.
					if (lineWidth < 0.1f && i != 0) {
						fixedText.append(spaces);
						lineWidth += spaceWidth;
					}

					lineWidth += paint.measureText(String.valueOf(ch));

					if(lineWidth <= width) {
						fixedText.append(ch);
					} else {
						fixedText.append("\n");
						lineWidth = 0;
						--i;
					}
				}
			}

			fixedText.append("\n");

		}

		// 处理多余的\n
		if (!text.endsWith("\n")) {
			fixedText.deleteCharAt(fixedText.length() - 1);
		}

		return fixedText.toString();
	}
}
