// Stand-in for q.rorbin's QBadgeView (q.rorbin:badgeview), not the real library: a plain view holding the
// state the app's copied explode animator resets when it ends. Member names are the ones the app's code uses.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;

public class QBadgeView extends View {
    /** Where the badge was dragged to; (-1000, -1000) when it is not dragged. */
    public final PointF FRP = new PointF(-1000, -1000);
    /** The badge's drag state, as the animator sets it. */
    public int UUF;
    private boolean dragging;

    public QBadgeView(Context context) {
        super(context);
    }

    /** Whether the badge is being dragged; the animator clears it when the explosion ends. */
    public void mle(boolean dragging) {
        this.dragging = dragging;
        invalidate();
    }
}
