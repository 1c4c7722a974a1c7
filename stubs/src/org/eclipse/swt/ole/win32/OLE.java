/*
 * Stand-in for SWT's Windows-only OLE API (org.eclipse.swt.ole.win32), which the SWT of other
 * systems lacks: LiveAnnouncementsDialog names these types, so the JVM needs them to load the
 * dialog at all. As on a system without OLE, creating a client site fails with an SWTError, which
 * the dialog catches; on Windows the SWT bundle's own classes come first.
 */
package org.eclipse.swt.ole.win32;

public class OLE {
	public static final int OLEIVERB_INPLACEACTIVATE = -5;
}
