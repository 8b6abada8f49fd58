/*
 * Numeric ids for data binding properties; DataBinderMapperImpl's InnerBrLookup maps the same
 * numbers back to these names.
 */
package cz.lorrolin.shorty;

public class BR {

	public static final int _all = 0;
	public static final int checked = 1;
	public static final int iconStyle = 2;
	public static final int listener = 3;
	public static final int model = 4;
	public static final int permissionGranted = 5;
	public static final int shortcut = 6;
	public static final int viewModel = 7;
}
