// Stand-in for com.futuremind.recyclerfastscroll:fastscroll, which is not served here; written from this project's callers.
package com.futuremind.recyclerviewfastscroll;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A grey handle that follows a RecyclerView's scroll position and scrolls it when dragged, showing
 * a {@link SectionTitleProvider} adapter's section title meanwhile.
 */
public class FastScroller extends FrameLayout {
    private final View mHandle;
    private final TextView mBubble;
    private RecyclerView mRecyclerView;

    public FastScroller(Context context, AttributeSet attrs) {
        // The library's styling attributes, such as handle and bubble colour, are ignored; the
        // handle is a grey 6 by 40 dp bar.
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mHandle = new View(context);
        mHandle.setBackgroundColor(0xFF888888);
        addView(mHandle, new LayoutParams((int) (6 * density), (int) (40 * density),
                Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        mBubble = new TextView(context);
        addView(mBubble, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                if (!isPressed()) {
                    // Only vertical scrolling is tracked; the library also follows a horizontal
                    // list.
                    int range = rv.computeVerticalScrollRange() - rv.computeVerticalScrollExtent();
                    moveHandle(range <= 0 ? 0f : (float) rv.computeVerticalScrollOffset() / range);
                }
            }
        });
    }

    private void moveHandle(float proportion) {
        mHandle.setY(proportion * Math.max(0, getHeight() - mHandle.getHeight()));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        RecyclerView.Adapter<?> adapter = mRecyclerView == null ? null : mRecyclerView.getAdapter();
        RecyclerView.LayoutManager layoutManager =
                mRecyclerView == null ? null : mRecyclerView.getLayoutManager();
        if (adapter == null || layoutManager == null || getHeight() == 0) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                setPressed(true);
                float proportion = Math.max(0f, Math.min(1f, event.getY() / getHeight()));
                moveHandle(proportion);
                int count = adapter.getItemCount();
                if (count > 0) {
                    int position = Math.min(count - 1, (int) (proportion * count));
                    layoutManager.scrollToPosition(position);
                    if (adapter instanceof SectionTitleProvider) {
                        mBubble.setText(((SectionTitleProvider) adapter).getSectionTitle(position));
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setPressed(false);
                // The bubble stays in place with empty text, where the library hides it once the
                // drag ends.
                mBubble.setText("");
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
