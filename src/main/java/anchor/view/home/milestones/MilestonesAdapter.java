/*
 * Feeds a RecyclerView with a list of milestones, choosing one of three cell layouts per item.
 * getItemViewType turns each milestone's view type into its enum ordinal, and onCreateViewHolder
 * maps that int back to a holder with its inflated layout. Each holder's bind fills the cell from
 * the milestone, then wires or clears its click listener through bindClickListener. Completed
 * cells show a plain title, while current and upcoming cells number their titles by list position
 * and add an image and, for optional milestones, the optional label.
 */
package anchor.view.home.milestones;

import a.ViewInflater;

import anchor.util.lifecycle.LifecycleAwareObservable;
import anchor.view.utils.BaseRecyclerViewAdapter;
import anchor.view.utils.BindViewHolder;
import anchor.widget.AnchorTextView;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import fm.anchor.android.R;

import ga.AnchorResourceIds;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import p0.ImageClickListener;

public final class MilestonesAdapter extends BaseRecyclerViewAdapter {
    /**
     * The list is kept as passed, and adapter positions index straight into it.
     */
    public final List<MilestonesController.Milestone> milestones;
    public final LifecycleAwareObservable<MilestonesController.Milestone> itemClicks;

    public MilestonesAdapter(List<? extends MilestonesController.Milestone> milestones) {
        this.milestones = (List<MilestonesController.Milestone>) milestones;
        itemClicks = new LifecycleAwareObservable<>();
    }

    /**
     * position + 1 is computed as an int before concatenation starts, so position 0 with a title
     * string "Intro" gives "1. Intro", not "01. Intro".
     */
    public static final String formatTitle(MilestonesAdapter adapter, Resources resources, int position,
            int titleResId) {
        return position + 1 + ". " + resources.getString(titleResId);
    }

    /**
     * Holders are recycled, so a cell without a deeplink event must lose any listener left from an
     * earlier milestone and become non-clickable. With an event, setting the listener makes the
     * view clickable again.
     */
    public static final void bindClickListener(MilestonesAdapter adapter, View view,
            MilestonesController.Milestone milestone) {
        if (milestone.deeplinkEvent == null) {
            view.setOnClickListener(null);
            view.setClickable(false);
        } else {
            view.setOnClickListener(new ImageClickListener(adapter, milestone));
        }
    }

    @Override
    public List<MilestonesController.Milestone> getItems() {
        return milestones;
    }

    @Override
    public int getItemViewType(int position) {
        // The ordinal doubles as the view type int that RecyclerView hands back to
        // onCreateViewHolder.
        return milestones.get(position).viewType.ordinal();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A linear scan finds the ViewType whose ordinal equals viewType. An int with no match
        // throws the checked Exception, which the catch passes through rethrow so it escapes
        // undeclared.
        try {
            ViewType[] types = ViewType.values();
            ViewType type = null;
            for (ViewType candidate : types) {
                if (candidate.ordinal() == viewType) {
                    type = candidate;
                    break;
                }
            }
            if (type == null) {
                throw new Exception("Missing view holder for view type: " + viewType);
            }
            BindViewHolder holder;
            switch (type) {
                case COMPLETED:
                    holder = new CompletedViewHolder(
                            ViewInflater.inflate(parent, R.layout.milestones_completed_cell, false, 2));
                    break;
                case CURRENT_STEP:
                    holder = new CurrentStepViewHolder(
                            ViewInflater.inflate(parent, R.layout.milestones_current_step_cell, false, 2));
                    break;
                case UPCOMING:
                    holder = new UpcomingViewHolder(
                            ViewInflater.inflate(parent, R.layout.milestones_upcoming_cell, false, 2));
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            return holder;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged. The
        // RuntimeException return type is never produced and exists only so callers can write
        // throw rethrow(...).
        throw (T) thrown;
    }

    /**
     * Constant order fixes the view type ints (COMPLETED 0, CURRENT_STEP 1, UPCOMING 2). A new
     * constant needs a branch in onCreateViewHolder, or creation throws
     * NoWhenBranchMatchedException.
     */
    public enum ViewType {
        COMPLETED,
        CURRENT_STEP,
        UPCOMING;

        public static final Companion Companion = new Companion();

        public static final class Companion {}
    }

    public final class CompletedViewHolder extends BindViewHolder {
        public CompletedViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * The title is set straight from the resource id, without the position number the other
         * two cells use.
         */
        @Override
        public void bind(Object item, int position) {
            MilestonesController.Milestone milestone = (MilestonesController.Milestone) item;
            ((AnchorTextView) this.itemView.findViewById(AnchorResourceIds.milestonesCompletedCellTitle))
                    .setText(milestone.titleResId);
            MilestonesAdapter.bindClickListener(MilestonesAdapter.this, this.itemView, milestone);
        }
    }

    public final class CurrentStepViewHolder extends BindViewHolder {
        public CurrentStepViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(Object item, int position) {
            MilestonesController.Milestone milestone = (MilestonesController.Milestone) item;
            int titleId = AnchorResourceIds.milestonesCurrentStepCellTitle;
            TextView title = (AnchorTextView) this.itemView.findViewById(titleId);
            Resources resources = this.itemView.getResources();
            // The number follows the bind position, so position 2 shows "3. ". The milestone icon
            // is then drawn at the right of the same title view.
            title.setText(MilestonesAdapter.formatTitle(MilestonesAdapter.this, resources, position,
                    milestone.titleResId));
            ((AnchorTextView) this.itemView.findViewById(titleId))
                    .setCompoundDrawablesWithIntrinsicBounds(0, 0, milestone.iconResId, 0);

            // A missing description id yields an empty string. For an optional milestone a space
            // and the optional label are appended, so an optional milestone with no description
            // shows the label after a leading space.
            Number descriptionResId = milestone.descriptionResId;
            String description;
            if (descriptionResId != null) {
                description = this.itemView.getResources().getString(descriptionResId.intValue());
                if (description == null) {
                    description = "";
                }
            } else {
                description = "";
            }
            if (milestone.isOptional) {
                description = description + " "
                        + MilestonesController.Companion.getOptionalLabel(this.itemView.getResources());
            }
            ((AnchorTextView) this.itemView.findViewById(AnchorResourceIds.milestonesCurrentStepCellDescription))
                    .setText(description);

            ((ImageView) this.itemView.findViewById(AnchorResourceIds.milestonesCurrentStepCellImage))
                    .setImageResource(milestone.secondaryResId);

            MilestonesAdapter.bindClickListener(MilestonesAdapter.this, this.itemView, milestone);
        }
    }

    public final class UpcomingViewHolder extends BindViewHolder {
        public UpcomingViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(Object item, int position) {
            MilestonesController.Milestone milestone = (MilestonesController.Milestone) item;
            TextView title = (AnchorTextView) this.itemView.findViewById(AnchorResourceIds.milestonesUpcomingCellTitle);
            Resources resources = this.itemView.getResources();
            title.setText(MilestonesAdapter.formatTitle(MilestonesAdapter.this, resources, position,
                    milestone.titleResId));

            // The description view carries only the optional label: it is visible for optional
            // milestones and gone otherwise, while its text is set either way.
            int descriptionId = AnchorResourceIds.milestonesUpcomingCellDescription;
            ((AnchorTextView) this.itemView.findViewById(descriptionId))
                    .setVisibility(milestone.isOptional ? View.VISIBLE : View.GONE);
            TextView description = (AnchorTextView) this.itemView.findViewById(descriptionId);
            description.setText(MilestonesController.Companion.getOptionalLabel(this.itemView.getResources()));

            ((ImageView) this.itemView.findViewById(AnchorResourceIds.milestonesUpcomingCellImage))
                    .setImageResource(milestone.secondaryResId);

            MilestonesAdapter.bindClickListener(MilestonesAdapter.this, this.itemView, milestone);
        }
    }
}
