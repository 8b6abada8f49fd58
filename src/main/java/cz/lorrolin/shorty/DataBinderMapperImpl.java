/*
 * Connects the app's layouts to their binding classes for the data binding library. A layout
 * resource id is first turned into a small local number through INTERNAL_LAYOUT_ID_LOOKUP. The
 * root view's tag then chooses between the default and the landscape binding class for that
 * layout. getLayoutId goes the other way, from a tag string to a layout id, and
 * convertBrIdToString turns the numeric ids listed in BR back into their names. Both of those
 * tables live in nested holder classes that are set up only when first used, and
 * collectDependencies adds the base adapters mapper alongside this one.
 */
package cz.lorrolin.shorty;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.lorrolin.shorty.databinding.ActivityCreateShortcutBindingImpl;
import cz.lorrolin.shorty.databinding.ActivityReadShortcutsBindingImpl;
import cz.lorrolin.shorty.databinding.FragmentCreateShortcutBindingImpl;
import cz.lorrolin.shorty.databinding.FragmentCreateShortcutBindingLandImpl;
import cz.lorrolin.shorty.databinding.FragmentCustomizeColorBindingImpl;
import cz.lorrolin.shorty.databinding.FragmentCustomizeColorBindingLandImpl;
import cz.lorrolin.shorty.databinding.FragmentCustomizeShortcutBindingImpl;
import cz.lorrolin.shorty.databinding.FragmentCustomizeShortcutBindingLandImpl;
import cz.lorrolin.shorty.databinding.FragmentReadEmptyBindingImpl;
import cz.lorrolin.shorty.databinding.FragmentShortcutsBindingImpl;
import cz.lorrolin.shorty.databinding.HolderIconStyleBindingImpl;
import cz.lorrolin.shorty.databinding.HolderShortcutBindingImpl;
import cz.lorrolin.shorty.databinding.IncludeListItemBindingImpl;
import cz.lorrolin.shorty.databinding.IncludePermissionStorageBindingImpl;
import cz.lorrolin.shorty.databinding.IncludeShortcutPreviewBindingImpl;
import cz.lorrolin.shorty.databinding.IncludeTopBarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

	/**
	 * Local layout numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so a
	 * 0 result can only mean an unknown layout.
	 */
	private static final int LAYOUT_ACTIVITYCREATESHORTCUT = 1;
	private static final int LAYOUT_ACTIVITYREADSHORTCUTS = 2;
	private static final int LAYOUT_FRAGMENTCREATESHORTCUT = 3;
	private static final int LAYOUT_FRAGMENTCUSTOMIZECOLOR = 4;
	private static final int LAYOUT_FRAGMENTCUSTOMIZESHORTCUT = 5;
	private static final int LAYOUT_FRAGMENTREADEMPTY = 6;
	private static final int LAYOUT_FRAGMENTSHORTCUTS = 7;
	private static final int LAYOUT_HOLDERICONSTYLE = 8;
	private static final int LAYOUT_HOLDERSHORTCUT = 9;
	private static final int LAYOUT_INCLUDELISTITEM = 10;
	private static final int LAYOUT_INCLUDEPERMISSIONSTORAGE = 11;
	private static final int LAYOUT_INCLUDESHORTCUTPREVIEW = 12;
	private static final int LAYOUT_INCLUDETOPBAR = 13;
	/**
	 * Keyed by R.layout id and sized for the thirteen entries the static block below puts into it.
	 */
	private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

	static {
		// The default and landscape variants of a layout share one R.layout id, so one entry per
		// layout is enough here; the variant is told apart later by the view tag.
		INTERNAL_LAYOUT_ID_LOOKUP.put(cz.lorrolin.shorty.R.layout.activity_create_shortcut, LAYOUT_ACTIVITYCREATESHORTCUT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(cz.lorrolin.shorty.R.layout.activity_read_shortcuts, LAYOUT_ACTIVITYREADSHORTCUTS);
		INTERNAL_LAYOUT_ID_LOOKUP.put(cz.lorrolin.shorty.R.layout.fragment_create_shortcut, LAYOUT_FRAGMENTCREATESHORTCUT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(cz.lorrolin.shorty.R.layout.fragment_customize_color, LAYOUT_FRAGMENTCUSTOMIZECOLOR);
		INTERNAL_LAYOUT_ID_LOOKUP.put(cz.lorrolin.shorty.R.layout.fragment_customize_shortcut, LAYOUT_FRAGMENTCUSTOMIZESHORTCUT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(cz.lorrolin.shorty.R.layout.fragment_read_empty, LAYOUT_FRAGMENTREADEMPTY);
		INTERNAL_LAYOUT_ID_LOOKUP.put(cz.lorrolin.shorty.R.layout.fragment_shortcuts, LAYOUT_FRAGMENTSHORTCUTS);
		INTERNAL_LAYOUT_ID_LOOKUP.put(cz.lorrolin.shorty.R.layout.holder_icon_style, LAYOUT_HOLDERICONSTYLE);
		INTERNAL_LAYOUT_ID_LOOKUP.put(cz.lorrolin.shorty.R.layout.holder_shortcut, LAYOUT_HOLDERSHORTCUT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(cz.lorrolin.shorty.R.layout.include_list_item, LAYOUT_INCLUDELISTITEM);
		INTERNAL_LAYOUT_ID_LOOKUP.put(cz.lorrolin.shorty.R.layout.include_permission_storage, LAYOUT_INCLUDEPERMISSIONSTORAGE);
		INTERNAL_LAYOUT_ID_LOOKUP.put(cz.lorrolin.shorty.R.layout.include_shortcut_preview, LAYOUT_INCLUDESHORTCUTPREVIEW);
		INTERNAL_LAYOUT_ID_LOOKUP.put(cz.lorrolin.shorty.R.layout.include_top_bar, LAYOUT_INCLUDETOPBAR);
	}

	/**
	 * Returns null for a layout id that is not in the table, which leaves the caller free to try
	 * other mappers; for a known id, the root view must carry one of that layout's tag strings.
	 */
	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
									 int layoutId) {
		// Example: an id missing from the table gives 0, fails the > 0 test and falls through to
		// return null without looking at the tag.
		int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
		if(localizedLayoutId > 0) {
			final Object tag = view.getTag();
			// A known layout without a tag cannot be matched to a variant, so this throws a
			// RuntimeException instead of returning null.
			if(tag == null) {
				throw new java.lang.RuntimeException("view must have a tag");
			}
			// Each case compares the tag with the exact strings for its own layout; a tag that
			// belongs to another layout or variant ends in an IllegalArgumentException that
			// reports the received tag.
			switch(localizedLayoutId) {
				case  LAYOUT_ACTIVITYCREATESHORTCUT: {
					if ("layout/activity_create_shortcut_0".equals(tag)) {
						return new ActivityCreateShortcutBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for activity_create_shortcut is invalid. Received: " + tag);
				}
				case  LAYOUT_ACTIVITYREADSHORTCUTS: {
					if ("layout/activity_read_shortcuts_0".equals(tag)) {
						return new ActivityReadShortcutsBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for activity_read_shortcuts is invalid. Received: " + tag);
				}
				// Three layouts have a layout-land variant; here a tag of
				// layout-land/fragment_create_shortcut_0 yields
				// FragmentCreateShortcutBindingLandImpl, and layout/fragment_create_shortcut_0
				// yields FragmentCreateShortcutBindingImpl.
				case  LAYOUT_FRAGMENTCREATESHORTCUT: {
					if ("layout/fragment_create_shortcut_0".equals(tag)) {
						return new FragmentCreateShortcutBindingImpl(component, view);
					}
					if ("layout-land/fragment_create_shortcut_0".equals(tag)) {
						return new FragmentCreateShortcutBindingLandImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for fragment_create_shortcut is invalid. Received: " + tag);
				}
				// The order of the two checks makes no difference, since a tag can equal at most
				// one of the two strings.
				case  LAYOUT_FRAGMENTCUSTOMIZECOLOR: {
					if ("layout-land/fragment_customize_color_0".equals(tag)) {
						return new FragmentCustomizeColorBindingLandImpl(component, view);
					}
					if ("layout/fragment_customize_color_0".equals(tag)) {
						return new FragmentCustomizeColorBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for fragment_customize_color is invalid. Received: " + tag);
				}
				case  LAYOUT_FRAGMENTCUSTOMIZESHORTCUT: {
					if ("layout-land/fragment_customize_shortcut_0".equals(tag)) {
						return new FragmentCustomizeShortcutBindingLandImpl(component, view);
					}
					if ("layout/fragment_customize_shortcut_0".equals(tag)) {
						return new FragmentCustomizeShortcutBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for fragment_customize_shortcut is invalid. Received: " + tag);
				}
				case  LAYOUT_FRAGMENTREADEMPTY: {
					if ("layout/fragment_read_empty_0".equals(tag)) {
						return new FragmentReadEmptyBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for fragment_read_empty is invalid. Received: " + tag);
				}
				case  LAYOUT_FRAGMENTSHORTCUTS: {
					if ("layout/fragment_shortcuts_0".equals(tag)) {
						return new FragmentShortcutsBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for fragment_shortcuts is invalid. Received: " + tag);
				}
				case  LAYOUT_HOLDERICONSTYLE: {
					if ("layout/holder_icon_style_0".equals(tag)) {
						return new HolderIconStyleBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for holder_icon_style is invalid. Received: " + tag);
				}
				case  LAYOUT_HOLDERSHORTCUT: {
					if ("layout/holder_shortcut_0".equals(tag)) {
						return new HolderShortcutBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for holder_shortcut is invalid. Received: " + tag);
				}
				case  LAYOUT_INCLUDELISTITEM: {
					if ("layout/include_list_item_0".equals(tag)) {
						return new IncludeListItemBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for include_list_item is invalid. Received: " + tag);
				}
				case  LAYOUT_INCLUDEPERMISSIONSTORAGE: {
					if ("layout/include_permission_storage_0".equals(tag)) {
						return new IncludePermissionStorageBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for include_permission_storage is invalid. Received: " + tag);
				}
				case  LAYOUT_INCLUDESHORTCUTPREVIEW: {
					if ("layout/include_shortcut_preview_0".equals(tag)) {
						return new IncludeShortcutPreviewBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for include_shortcut_preview is invalid. Received: " + tag);
				}
				case  LAYOUT_INCLUDETOPBAR: {
					if ("layout/include_top_bar_0".equals(tag)) {
						return new IncludeTopBarBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for include_top_bar is invalid. Received: " + tag);
				}
			}
		}
		// Reached only for ids not found in INTERNAL_LAYOUT_ID_LOOKUP; the switch has a case for
		// each local number from 1 to 13, and every case either returns or throws.
		return null;
	}

	/**
	 * Multi-root form: a null or empty array gives null, and for a known layout only the first
	 * view's tag is checked, and only for being present.
	 */
	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
		if(views == null || views.length == 0) {
			return null;
		}
		int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
		if(localizedLayoutId > 0) {
			final Object tag = views[0].getTag();
			if(tag == null) {
				throw new java.lang.RuntimeException("view must have a tag");
			}
		}
		// No branch in this method builds a binding, so every call that gets past the checks above
		// returns null.
		return null;
	}

	/**
	 * Reverse lookup from a layout tag string to its R.layout id, with 0 for a null or unknown
	 * tag; for example, both layout/fragment_customize_color_0 and
	 * layout-land/fragment_customize_color_0 give R.layout.fragment_customize_color.
	 */
	@Override
	public int getLayoutId(String tag) {
		if (tag == null) {
			return 0;
		}
		// The Integer is unboxed only after the null test, so an unknown tag returns 0 instead of
		// throwing a NullPointerException.
		Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
		return tmpVal == null ? 0 : tmpVal;
	}

	/**
	 * Turns a BR id into its property name, for example 5 into permissionGranted; SparseArray.get
	 * gives null for any id outside 0 to 7.
	 */
	@Override
	public String convertBrIdToString(int localId) {
		String tmpVal = InnerBrLookup.sKeys.get(localId);
		return tmpVal;
	}

	/**
	 * Returns one other mapper, the base adapters one, so the data binding library can consult its
	 * layouts and ids as well; a new list and mapper are built on each call.
	 */
	@Override
	public List<DataBinderMapper> collectDependencies() {
		ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
		result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
		return result;
	}

	/**
	 * Holder class: its static block runs on first access to sKeys, so the name table is built
	 * only when convertBrIdToString is first called; entries must stay in step with the constants
	 * in BR.
	 */
	private static class InnerBrLookup {
		static final SparseArray<String> sKeys = new SparseArray<String>(8);

		static {
			sKeys.put(0, "_all");
			sKeys.put(1, "checked");
			sKeys.put(2, "iconStyle");
			sKeys.put(3, "listener");
			sKeys.put(4, "model");
			sKeys.put(5, "permissionGranted");
			sKeys.put(6, "shortcut");
			sKeys.put(7, "viewModel");
		}
	}

	/**
	 * Uses the same lazy holder pattern; sixteen tags map onto thirteen layout ids because three
	 * layouts have both a layout and a layout-land tag.
	 */
	private static class InnerLayoutIdLookup {
		static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

		static {
			// Keys must match the tag strings tested in getDataBinder, or getLayoutId and
			// getDataBinder would disagree about which layout a tag belongs to.
			sKeys.put("layout/activity_create_shortcut_0", cz.lorrolin.shorty.R.layout.activity_create_shortcut);
			sKeys.put("layout/activity_read_shortcuts_0", cz.lorrolin.shorty.R.layout.activity_read_shortcuts);
			sKeys.put("layout/fragment_create_shortcut_0", cz.lorrolin.shorty.R.layout.fragment_create_shortcut);
			sKeys.put("layout-land/fragment_create_shortcut_0", cz.lorrolin.shorty.R.layout.fragment_create_shortcut);
			sKeys.put("layout-land/fragment_customize_color_0", cz.lorrolin.shorty.R.layout.fragment_customize_color);
			sKeys.put("layout/fragment_customize_color_0", cz.lorrolin.shorty.R.layout.fragment_customize_color);
			sKeys.put("layout-land/fragment_customize_shortcut_0", cz.lorrolin.shorty.R.layout.fragment_customize_shortcut);
			sKeys.put("layout/fragment_customize_shortcut_0", cz.lorrolin.shorty.R.layout.fragment_customize_shortcut);
			sKeys.put("layout/fragment_read_empty_0", cz.lorrolin.shorty.R.layout.fragment_read_empty);
			sKeys.put("layout/fragment_shortcuts_0", cz.lorrolin.shorty.R.layout.fragment_shortcuts);
			sKeys.put("layout/holder_icon_style_0", cz.lorrolin.shorty.R.layout.holder_icon_style);
			sKeys.put("layout/holder_shortcut_0", cz.lorrolin.shorty.R.layout.holder_shortcut);
			sKeys.put("layout/include_list_item_0", cz.lorrolin.shorty.R.layout.include_list_item);
			sKeys.put("layout/include_permission_storage_0", cz.lorrolin.shorty.R.layout.include_permission_storage);
			sKeys.put("layout/include_shortcut_preview_0", cz.lorrolin.shorty.R.layout.include_shortcut_preview);
			sKeys.put("layout/include_top_bar_0", cz.lorrolin.shorty.R.layout.include_top_bar);
		}
	}
}
