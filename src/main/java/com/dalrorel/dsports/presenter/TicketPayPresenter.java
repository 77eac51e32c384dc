/*
 * Supports the ticket payment screen in three ways: it sends the invoice request, shows a bottom
 * picker for province, city and district, and shows a payment confirmation dialog. The picker
 * reads a three-level tree parsed once from the area.xml asset and cached in districts, then links
 * three wheels through listener objects that share the adapters, wheels and address label. All of
 * this work uses the attached TicketsPayActivity, so these methods need it set; detachView clears
 * it and cancels the pending invoice call.
 */
package com.dalrorel.dsports.presenter;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.TicketsPayActivity;
import com.dalrorel.dsports.api.ApiClient;
import com.dalrorel.dsports.api.ApiService;
import com.dalrorel.dsports.bean.DistrictItemBean;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.Request;
import com.dalrorel.dsports.bean.TicketOrderItemBean;
import com.dalrorel.dsports.uiadapter.DistrictWheelAdapter;
import com.dalrorel.dsports.view.ObjDataView;
import com.dalrorel.dsports.view.wheel.WheelView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class TicketPayPresenter implements BasePresenter<ObjDataView> {
	TicketsPayActivity activity;
	
	private retrofit2.Call<ObjModeBean<TicketOrderItemBean>> call;
	/**
	 * The parsed area tree is filled on first picker use and reused after that; it is null until
	 * then.
	 */
	List<DistrictItemBean> districts = null;
 
	public TicketPayPresenter(ObjDataView data) {
		attachView(data);
	}
	
	/**
	 * Builds a province list whose Items hold cities, whose Items hold areas, by adding each city
	 * to the last province seen and each area to the last city of that province. For example,
	 * province A, city B and area C give A.Items = [B] and B.Items = [C]. A city before any
	 * province, or an area before any city, is skipped. On a read or parse error the partial list
	 * is returned, or null if the document never started.
	 */
	private List<DistrictItemBean> parseAreaXml() {
		List<DistrictItemBean> items = null;
		DistrictItemBean item;
		InputStream input = null;
		try {
			// 创建一个pull解析器
			XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
			// 得到asset的输入流
			input = activity.getAssets().open("area.xml");
			
			// Namespaces are off, so attributes are read below with a null namespace.
			parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
			parser.setInput(input, "UTF-8");
			int eventType = parser.getEventType();
			while (eventType != XmlPullParser.END_DOCUMENT) {
				switch (eventType) {
				case XmlPullParser.START_DOCUMENT:
					items = new ArrayList<DistrictItemBean>();
					break;
				case XmlPullParser.START_TAG:
					// Tag names match regardless of case, so PROVINCE and province are treated
					// alike.
					if (parser.getName().equalsIgnoreCase("province")) {// 省
						item = new DistrictItemBean();
						item.name = parser.getAttributeValue(null, "name");
						items.add(item);
					}
					if (parser.getName().equalsIgnoreCase("city") && items != null && items.size() > 0) {// 市
						item = items.get(items.size() - 1);
						if (item.Items == null)
							item.Items = new ArrayList<DistrictItemBean>();
						String name = parser.getAttributeValue(null, "name");
						DistrictItemBean city = new DistrictItemBean();
						city.name = name;
						item.Items.add(city);
					}
					if (parser.getName().equalsIgnoreCase("area") && items != null && items.size() > 0) {// 区县
						item = items.get(items.size() - 1);
						if (item.Items != null && item.Items.size() > 0) {
							DistrictItemBean city = item.Items.get(item.Items.size() - 1);

							DistrictItemBean area = new DistrictItemBean();
							area.name = parser.getAttributeValue(null, "name");
							if (city.Items == null)
								city.Items = new ArrayList<DistrictItemBean>();
							city.Items.add(area);
						}
					}
					break;
				case XmlPullParser.END_TAG:
					break;
				}
				// END_TAG and other events need no work; the loop only advances until
				// END_DOCUMENT.
				eventType = parser.next();
			}
			
		} catch (IOException e) {
			e.printStackTrace();
		} catch (XmlPullParserException e) {
			e.printStackTrace();
		} finally {
			// The stream is closed whether parsing finished or failed.
			if (input != null) {
				try {
					input.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}		
		return items;	
	}
	
	@Override
	public void attachView(ObjDataView data) {
		// Throws ClassCastException unless the view is a TicketsPayActivity.
		activity = (TicketsPayActivity) data;
	}

	@Override
	public void detachView() {
		activity = null;
		
		if (call != null) {
			call.cancel();
			call = null;
		}
	}
	
	/**
	 * Sends the caller's map as an invoice request; the call is kept so detachView can cancel it.
	 */
	public void loadTicketOrders(Map<String, String> data) {
		Request<Map<String, String>> request = new Request<Map<String, String>>(activity, "YOUR_APP_KEY", data);
		call = ApiClient.create(ApiService.class).applyInvoice(request);
		call.enqueue(new TicketOrderCallback(this));
	}
	
	
	/**
	 * Puts the given list in a new adapter with the item layout and text view, attaches it to the
	 * wheel, and shows five rows without wrap-around.
	 */
	private DistrictWheelAdapter createAreaAdapter(WheelView view,List<DistrictItemBean> districts) {
		DistrictWheelAdapter adapter = new DistrictWheelAdapter(activity, districts);
		adapter.setItemResource(R.layout.dialog_selectcity_item);
		adapter.setItemTextResource(R.id.tv_content);
		view.setViewAdapter(adapter);
		view.setVisibleItems(5);
		view.setShadowColor(0xEEFFFFFF,0xFFFFFF,0x33FFFFFF);
		view.setCyclic(false);
		return adapter;
	}
	
	/**
	 * The chosen address reaches labelView through PickerConfirmListener; the dialog is shown
	 * first and its content is set later.
	 */
	public void showCityPicker(final TextView labelView) {
		final Dialog dialog = new Dialog(activity);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);// 去掉对话框标题
		dialog.show();
		
		LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View picker = inflater.inflate(R.layout.dialog_selectcity, null);
		final WheelView province = (WheelView) picker.findViewById(R.id.wv_province);
		final WheelView city = (WheelView) picker.findViewById(R.id.wv_city);
		final WheelView distrIct = (WheelView) picker.findViewById(R.id.wv_district);
		// Parses the asset only on first use; later pickers reuse the cached tree.
		if (districts == null)
			districts = parseAreaXml();
		
		final TextView IbAddress = (TextView) picker.findViewById(R.id.tv_address);
		final DistrictWheelAdapter provinceAdapter = createAreaAdapter(province, districts);
		
		// This must follow createAreaAdapter, which turns cyclic off, so that only the province
		// wheel wraps around.
		province.setCyclic(true);
		
		// The city wheel starts with the children of the selected province, and the district wheel
		// with the children of the selected city, so each level needs a non-empty Items list here.
		final DistrictWheelAdapter cityAdapter = createAreaAdapter(city, provinceAdapter.getItem(province.getCurrentItem()).Items);
		final DistrictWheelAdapter districtAdapter = createAreaAdapter(distrIct, cityAdapter.getItem(city.getCurrentItem()).Items);
		// The preview joins the three selected names with two spaces, for example "A  B  C".
		IbAddress.setText(provinceAdapter.getItem(province.getCurrentItem()).name
				+ "  " + cityAdapter.getItem(city.getCurrentItem()).name
				+ "  "+districtAdapter.getItem(distrIct.getCurrentItem()).name);
		// 添加州改变监听器
		province.addChangingListener(new ProvinceWheelListener(this, cityAdapter,city,districtAdapter,distrIct,IbAddress,provinceAdapter,province));
		// 添加城市改变监听器
		city.addChangingListener(new CityWheelListener(this, cityAdapter,city,districtAdapter,distrIct,IbAddress,provinceAdapter,province));
		// 添加区县改变监听器
		distrIct.addChangingListener(new AddressTextListener(this, IbAddress,provinceAdapter,province, cityAdapter,city,districtAdapter,distrIct));
		
		View btnSure = picker.findViewById(R.id.tv_sure);
		View btnCancle = picker.findViewById(R.id.tv_cancle);
		// 取消下属列表的选择
		btnCancle.setOnClickListener(new CancelDismissListener(this, dialog));
		// 确定选择地址
		btnSure.setOnClickListener(new PickerConfirmListener(this, labelView, provinceAdapter,province, cityAdapter,city,districtAdapter,distrIct,dialog));
		
		dialog.setContentView(picker);
		Window dialogWindow = dialog.getWindow();
		// With no decor padding, full width, and the bottom gravity set below, the picker sits
		// across the bottom of the screen.
		dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
	 	WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
	    layoutParams.width = WindowManager.LayoutParams.FILL_PARENT;
	 	layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
	 	dialogWindow.setAttributes(layoutParams);
	    // 设置显示位置
	    dialogWindow.setGravity(Gravity.BOTTOM);
	    // 设置动画
	    dialogWindow.setWindowAnimations(R.style.AnimBottom);
	}
	
 
 

	/**
	 * Shows an untitled dialog with the given head, body and address text; the cancel button is
	 * handled by CloseDialogListener and the confirm button by ConfirmOrderListener.
	 */
	public void showPayConfirm(String tv_head,String tv_body,String tv_address) {
		final Dialog dialog = new Dialog(activity,R.style.dialog);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);// 去掉对话框标题
		dialog.show();
	 
		
		LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View picker = inflater.inflate(R.layout.dialog_payaffirm, null);
		TextView tv_head_view = (TextView) picker.findViewById(R.id.tv_head);
		TextView tv_body_view = (TextView) picker.findViewById(R.id.tv_body);
		TextView  tv_address_view= (TextView) picker.findViewById(R.id.tv_address);
		tv_head_view.setText(tv_head);
		tv_body_view.setText(tv_body);
		tv_address_view.setText(tv_address);
	 
		View btnSure = picker.findViewById(R.id.tv_sure);
		View btnCancle = picker.findViewById(R.id.tv_cancle);
		// 取消下属列表的选择
		btnCancle.setOnClickListener(new CloseDialogListener(this, dialog));
		// 确定选择地址
		btnSure.setOnClickListener(new ConfirmOrderListener(this, dialog));
	 
		
		// Unlike the city picker, this dialog sets no window size, gravity or animation.
		dialog.setContentView(picker);
	 
	}
}
