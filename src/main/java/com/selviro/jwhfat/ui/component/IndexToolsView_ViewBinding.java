/*
 * Connects IndexToolsView to its layout: the constructor looks up rv_tools under the source view
 * and stores it in rvTools, and unbind clears that field. A second unbind throws
 * IllegalStateException because target is already null.
 */
package com.selviro.jwhfat.ui.component;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;

public class IndexToolsView_ViewBinding implements Unbinder {
	private IndexToolsView target;
	
	public IndexToolsView_ViewBinding(IndexToolsView target) {
		this(target, target);
	}
	
	public IndexToolsView_ViewBinding(IndexToolsView target, View source) {
		this.target = target;
		
		target.rvTools = Utils.findRequiredViewAsType(source, R.id.rv_tools, "field 'rvTools'", RecyclerView.class);
	}
	
	@Override
	public void unbind() {
		IndexToolsView target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;
		
		target.rvTools = null;
	}
}
