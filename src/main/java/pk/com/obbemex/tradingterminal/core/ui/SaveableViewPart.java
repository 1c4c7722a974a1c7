/*
 * Base view that keeps one dirty flag and reports changes to it to the workbench through
 * PROP_DIRTY events. setDirty raises the flag and doSave and doSaveAs lower it. Each fires the
 * event only when the flag actually changes, so repeated calls send no extra notifications.
 * Neither save method writes any data itself.
 */
package pk.com.obbemex.tradingterminal.core.ui;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.ui.ISaveablePart;
import org.eclipse.ui.part.ViewPart;

public abstract class SaveableViewPart extends ViewPart implements ISaveablePart {
        boolean dirty = false;

        @Override
        public void doSave(IProgressMonitor monitor) {
                if (dirty) {
                        dirty = false;
                        firePropertyChange(PROP_DIRTY);
                }
        }

        @Override
        public void doSaveAs() {
                if (dirty) {
                        dirty = false;
                        firePropertyChange(PROP_DIRTY);
                }
        }

        public void setDirty() {
                if (!dirty) {
                        dirty = true;
                        firePropertyChange(PROP_DIRTY);
                }
        }

        @Override
        public boolean isDirty() {
                return dirty;
        }

        @Override
        public boolean isSaveAsAllowed() {
                return false;
        }

        /**
         * Returning the flag means the workbench asks for a save on close only while the view is
         * dirty.
         */
        @Override
        public boolean isSaveOnCloseNeeded() {
                return dirty;
        }
}
