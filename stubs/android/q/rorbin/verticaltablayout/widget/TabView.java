// Stand-in for q.rorbin's TabView (q.rorbin:VerticalTabLayout), not the real library: a checkable frame
// that shows its checked state as activated.
package q.rorbin.verticaltablayout.widget;

import android.content.Context;
import android.widget.Checkable;
import android.widget.FrameLayout;

public class TabView extends FrameLayout implements Checkable {
    private boolean checked;

    public TabView(Context context) {
        super(context);
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        setActivated(checked);
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }
}
