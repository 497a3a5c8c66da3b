/*
 * Connects DeviceFragment to its inflated layout. The constructor finds each view by id, casts it
 * to the field's type and stores it on the fragment. Each of the five clickable views gets a
 * listener that forwards to the fragment's single onClick. The binding keeps its own references to
 * those five views so that unbind can detach the listeners. unbind then nulls every view field and
 * may run only once.
 */
package com.selviro.jwhfat.ui.fragment.device;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lihang.ShadowLayout;
import com.selviro.jwhfat.R;

public class DeviceFragment_ViewBinding implements Unbinder {
	private DeviceFragment target;

	private View llStartWeightView;
	private View slStartBabyWeightView;
	private View slEnableView;
	private View ivEditDeviceView;
	/**
	 * This is the only reference to the guide view, since the fragment has no field for it and
	 * only its click is bound.
	 */
	private View slGuideView;

	/**
	 * Every lookup is required, so a missing id or a wrong view type fails right here with a
	 * message naming the field.
	 */
	public DeviceFragment_ViewBinding(DeviceFragment target, View source) {
		this.target = target;

		target.tvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tvTypeName'", TextView.class);
		target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tvDeviceName'", TextView.class);
		target.ivDeviceLogo = Utils.findRequiredViewAsType(source, R.id.iv_device_logo, "field 'ivDeviceLogo'", ImageView.class);
		View view;
		view = Utils.findRequiredView(source, R.id.ll_start_weight, "field 'llStartWeight' and method 'onClick'");
		target.llStartWeight = Utils.castView(view, R.id.ll_start_weight, "field 'llStartWeight'", ShadowLayout.class);
		llStartWeightView = view;
		// The debouncing listener drops repeated taps that arrive before the previous tap is
		// handled, then passes the view to onClick, which switches on its id.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onClick(clickedView);
			}
		});
		view = Utils.findRequiredView(source, R.id.sl_start_baby_weight, "field 'slStartBabyWeight' and method 'onClick'");
		target.slStartBabyWeight = Utils.castView(view, R.id.sl_start_baby_weight, "field 'slStartBabyWeight'", ShadowLayout.class);
		slStartBabyWeightView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onClick(clickedView);
			}
		});
		target.stEnable = Utils.findRequiredViewAsType(source, R.id.st_enable, "field 'stEnable'", Switch.class);
		view = Utils.findRequiredView(source, R.id.sl_enable, "field 'slEnable' and method 'onClick'");
		target.slEnable = Utils.castView(view, R.id.sl_enable, "field 'slEnable'", ShadowLayout.class);
		slEnableView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onClick(clickedView);
			}
		});
		target.llEnable = Utils.findRequiredViewAsType(source, R.id.ll_enable, "field 'llEnable'", LinearLayout.class);
		target.tvGuideTitle = Utils.findRequiredViewAsType(source, R.id.tv_guide_title, "field 'tvGuideTitle'", TextView.class);
		target.ivGuideIcon = Utils.findRequiredViewAsType(source, R.id.iv_guide_icon, "field 'ivGuideIcon'", ImageView.class);
		target.slDeviceCard = Utils.findRequiredViewAsType(source, R.id.sl_device_card, "field 'slDeviceCard'", ShadowLayout.class);
		target.rvDeviceSupport = Utils.findRequiredViewAsType(source, R.id.rv_device_support, "field 'rvDeviceSupport'", RecyclerView.class);
		target.ivBabyholdIcon = Utils.findRequiredViewAsType(source, R.id.iv_babyhold_icon, "field 'ivBabyholdIcon'", ImageView.class);
		target.tvBabyhold = Utils.findRequiredViewAsType(source, R.id.tv_babyhold, "field 'tvBabyhold'", TextView.class);
		view = Utils.findRequiredView(source, R.id.iv_edit_device, "field 'ivEditDeviceName' and method 'onClick'");
		target.ivEditDeviceName = Utils.castView(view, R.id.iv_edit_device, "field 'ivEditDeviceName'", ImageView.class);
		ivEditDeviceView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onClick(clickedView);
			}
		});
		target.llDeviceSupport = Utils.findRequiredViewAsType(source, R.id.ll_device_support, "field 'llDeviceSupport'", LinearLayout.class);
		target.llDeviceCard = Utils.findRequiredViewAsType(source, R.id.ll_device_card, "field 'llDeviceCard'", LinearLayout.class);
		// This view is looked up only to attach its click listener, matching the sl_guide case in
		// onClick.
		view = Utils.findRequiredView(source, R.id.sl_guide, "method 'onClick'");
		slGuideView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onClick(clickedView);
			}
		});
	}

	@Override
	public void unbind() {
		DeviceFragment target = this.target;
		// Clearing target first makes a second call throw rather than run the clearing again.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvTypeName = null;
		target.tvDeviceName = null;
		target.ivDeviceLogo = null;
		target.llStartWeight = null;
		target.slStartBabyWeight = null;
		target.stEnable = null;
		target.slEnable = null;
		target.llEnable = null;
		target.tvGuideTitle = null;
		target.ivGuideIcon = null;
		target.slDeviceCard = null;
		target.rvDeviceSupport = null;
		target.ivBabyholdIcon = null;
		target.tvBabyhold = null;
		target.ivEditDeviceName = null;
		target.llDeviceSupport = null;
		target.llDeviceCard = null;

		// Removing the listeners stops these views from keeping the fragment reachable through the
		// forwarding listeners after unbind.
		llStartWeightView.setOnClickListener(null);
		llStartWeightView = null;
		slStartBabyWeightView.setOnClickListener(null);
		slStartBabyWeightView = null;
		slEnableView.setOnClickListener(null);
		slEnableView = null;
		ivEditDeviceView.setOnClickListener(null);
		ivEditDeviceView = null;
		slGuideView.setOnClickListener(null);
		slGuideView = null;
	}
}
