/*
 * Shows one question with its replies and lets the user view or unpin a reply, or delete the
 * question. The question arrives as JSON from QAManagementContract. onCreate injects dependencies,
 * hands the question to a lazily obtained view model, and observes the view model's title,
 * navigation events, replies state and loading flag. Navigation events open dialogs and
 * activities, and some dialogs send further events back into the same stream: the pinned-reply
 * menu leads to the unpin confirmation. Replies are reloaded on every onResume and copied into a
 * list that the adapter is built with.
 */
package anchor.view.qa;

import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

import kotlin.collections.CollectionsKt;

import helpers.LiveDataExtensions;
import helpers.MParticleEventLogger;
import helpers.MParticleEventSender;
import helpers.ViewInflater;

import anchor.BaseActivity;
import anchor.api.Question;
import anchor.api.QuestionResponse;
import anchor.api.QuestionResponses;
import anchor.widget.AnchorToolbar;
import anchor.widget.NetworkRetryView;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import viewmodels.SignupViewModelFactory;

import utils.CollectionUtils;
import utils.RecyclerViewUtils;

import com.google.gson.Gson;
import com.mparticle.MParticle;

import listeners.FragmentRefreshListener;

import fm.anchor.android.R;

import resources.AnchorResourceIds;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import tracking.MParticleHolder;

import colors.ColorResolver;

import clicks.CardShareClickListener;

import toolbar.ToolbarClickListener;

import maps.MapUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class QAManagementActivity extends BaseActivity {
    /**
     * Caches views by id so that repeated findCachedView calls skip the lookup.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Inject
    public SignupViewModelFactory viewModelFactory;

    /**
     * Resolved through ViewModelLazy on the first getViewModel(). Its factory producer reads the
     * injected viewModelFactory, so that first access must come after injection in onCreate.
     */
    public final Lazy viewModel;
    public QAManagementAdapter adapter;
    /**
     * Cleared and refilled in place on each Success state rather than replaced, after which the
     * adapter is notified.
     */
    public final ArrayList<QAManagementAdapter.Item> replies = new ArrayList<>();
    /**
     * Holds the episode and question ids as strings and is set near the end of onCreate. The
     * analytics callbacks throw if they run before it is set.
     */
    public Map<String, String> baseAnalyticsAttributes;
    public static final Companion Companion = new Companion();
    public static final int defaultFlag = 0;

    public static final class Companion {
    }

    public QAManagementActivity() {
        // Throws UninitializedPropertyAccessException if the view model is requested before
        // injection has filled viewModelFactory.
        final Function0 viewModelFactoryProducer = new Function0() {
            @Override
            public Object invoke() {
                SignupViewModelFactory factory = QAManagementActivity.this.viewModelFactory;
                if (factory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                    throw null;
                }
                return factory;
            }
        };
        // Taking the store from this activity's getViewModelStore() scopes the view model to this
        // activity under AndroidX lifecycle rules, so it survives configuration changes.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(QAManagementViewModel.class), new Function0() {
            @Override
            public Object invoke() {
                ViewModelStore viewModelStore = QAManagementActivity.this.getViewModelStore();
                return viewModelStore;
            }
        }, viewModelFactoryProducer);
    }

    /**
     * Returns the cached view for an id; on a miss it looks the view up and caches only a non-null
     * result. A missing id returns null and is looked up again on every call.
     */
    public View findCachedView(int i) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(Integer.valueOf(i));
        if (view == null) {
            View findViewById = e().c(i);
            if (findViewById != null) {
                map.put(Integer.valueOf(i), findViewById);
                view = findViewById;
            }
        }
        return view;
    }

    public final QAManagementViewModel getViewModel() {
        return (QAManagementViewModel) this.viewModel.getValue();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The order matters. The layout must exist before any view is looked up, and injection
        // must come before getViewModel() because the lazy view model needs viewModelFactory.
        setContentView(R.layout.activity_qa_management);
        ViewInflater.getComponent(this).inject(this);
        final QAManagementViewModel viewModel = getViewModel();
        // Writes each emitted title string into the question text view.
        LiveDataExtensions.observe(viewModel.title, this, new Function1() {
            @Override
            public Object invoke(Object obj) {
                String text = (String) obj;
                ((TextView) QAManagementActivity.this.findCachedView(AnchorResourceIds.qaManagementQuestionTextView)).setText(text);
                return Unit.INSTANCE;
            }
        });
        // One dispatcher handles all navigation events. The PinnedReplyMenu branch sends an
        // UnpinReply event back through this same channel, and this observer then handles it.
        LiveDataExtensions.observeEvents(viewModel.navigationEvents, this, new Function1() {
            @Override
            public Object invoke(Object obj) {
                QAManagementViewModel.NavigationEvent navigationEvent = (QAManagementViewModel.NavigationEvent) obj;
                // Dismiss only finishes the activity; any result code has to be set beforehand, as
                // the delete confirmation does with 1.
                if (Intrinsics.areEqual(navigationEvent, QAManagementViewModel.NavigationEvent.Dismiss.instance)) {
                    QAManagementActivity.this.finish();
                } else {
                    // PinReplyTutorial shows a dialog and attaches no callback.
                    if (Intrinsics.areEqual(navigationEvent, QAManagementViewModel.NavigationEvent.PinReplyTutorial.instance)) {
                        new QAPinReplyTutorialDialog().show(QAManagementActivity.this.getSupportFragmentManager());
                    } else if (navigationEvent instanceof QAManagementViewModel.NavigationEvent.ViewReply) {
                        QAManagementActivity context = QAManagementActivity.this;
                        QAManagementViewModel.NavigationEvent.ViewReply viewReply = (QAManagementViewModel.NavigationEvent.ViewReply) navigationEvent;
                        Question question = viewReply.question;
                        QuestionResponse questionResponse = viewReply.response;
                        // The question and reply travel as JSON strings under intent_question_gson
                        // and intent_reply_gson. These keys differ from intent_question, which is
                        // used to open this screen.
                        Intent intent = new Intent(context, (Class<?>) QAViewReplyActivity.class);
                        Gson gson = new Gson();
                        intent.putExtra("intent_question_gson", gson.toJson(question));
                        intent.putExtra("intent_reply_gson", gson.toJson(questionResponse));
                        context.startActivity(intent);
                    } else if (navigationEvent instanceof QAManagementViewModel.NavigationEvent.PinnedReplyMenu) {
                        QAManagementActivity activity = QAManagementActivity.this;
                        QAManagementPinnedReplyDialog qAManagementPinnedReplyDialog = new QAManagementPinnedReplyDialog();
                        // The menu holds a single pair whose first element is null and whose only
                        // option is UnpinReply.
                        qAManagementPinnedReplyDialog.options = SetsKt.setOf(new Pair(null, SetsKt.setOf(QAManagementPinnedReplyDialog.Option.UnpinReply.INSTANCE)));
                        qAManagementPinnedReplyDialog.setOnOptionSelected(new Function1() {
                            @Override
                            public Object invoke(Object obj2) {
                                QAManagementPinnedReplyDialog.Option option = (QAManagementPinnedReplyDialog.Option) obj2;
                                // Choosing UnpinReply does not unpin right away; it sends an
                                // UnpinReply event, which this observer answers with a
                                // confirmation dialog.
                                if (Intrinsics.areEqual(option, QAManagementPinnedReplyDialog.Option.UnpinReply.INSTANCE)) {
                                    QuestionResponse questionResponse2 = ((QAManagementViewModel.NavigationEvent.PinnedReplyMenu) navigationEvent).response;
                                    QAManagementViewModel qAManagementViewModel = viewModel;
                                    qAManagementViewModel.navigationEvents.send(new QAManagementViewModel.NavigationEvent.UnpinReply(qAManagementViewModel.getQuestion(), questionResponse2));
                                }
                                // The attributes are checked for every option picked, after any
                                // unpin event has been sent.
                                Map map = QAManagementActivity.this.baseAnalyticsAttributes;
                                if (map == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("baseAnalyticsAttributes");
                                    throw null;
                                }
                                // The extra attributes are merged over a copy of the base map, so
                                // on a key clash option or response_id wins. With a base of
                                // episode_id and question_id, the event carries four keys.
                                Map map2 = MapsKt.mapOf(new Pair("option", option.name), new Pair("response_id", ((QAManagementViewModel.NavigationEvent.PinnedReplyMenu) navigationEvent).response.getId()));
                                LinkedHashMap linkedHashMap = new LinkedHashMap(map);
                                linkedHashMap.putAll(map2);
                                String event = "qa_question_details_pinned_replies_overflow_menu_option_tapped";
                                MParticle mParticle = MParticleHolder.mParticle;
                                if (mParticle != null) {
                                    MParticleEventSender.logEvent(event, MParticle.EventType.Other, linkedHashMap, mParticle);
                                }
                                return Unit.INSTANCE;
                            }
                        });
                        qAManagementPinnedReplyDialog.show(activity.getSupportFragmentManager());
                    } else if (navigationEvent instanceof QAManagementViewModel.NavigationEvent.UnpinReply) {
                        QAManagementViewModel.NavigationEvent.UnpinReply unpinReply = (QAManagementViewModel.NavigationEvent.UnpinReply) navigationEvent;
                        Question question2 = unpinReply.question;
                        QuestionResponse questionResponse2 = unpinReply.response;
                        QAUnpinReplyDialog qAUnpinReplyDialog = new QAUnpinReplyDialog();
                        qAUnpinReplyDialog.question = question2;
                        qAUnpinReplyDialog.questionResponse = questionResponse2;
                        QAManagementActivity activity = QAManagementActivity.this;
                        final QAManagementViewModel qAManagementViewModel = viewModel;
                        Function0 onConfirm = new Function0() {
                            @Override
                            public Object invoke() {
                                QuestionResponse questionResponse3 = ((QAManagementViewModel.NavigationEvent.UnpinReply) navigationEvent).response;
                                QAManagementViewModel qAManagementViewModel2 = qAManagementViewModel;
                                // Clears the event's response and also the response with the same
                                // id in the view model's loaded list, so the change holds even
                                // when they are separate objects. Only the first id match is
                                // updated, and nothing is matched when no responses are loaded.
                                questionResponse3.setFeatured(false);
                                QuestionResponses questionResponses = qAManagementViewModel2.questionResponses;
                                if (questionResponses != null) {
                                    Iterable allResponses = questionResponses.getAllResponses();
                                    QuestionResponse matchingResponse = null;
                                    if (allResponses != null) {
                                        Iterator it = allResponses.iterator();
                                        while (true) {
                                            if (!it.hasNext()) {
                                                break;
                                            }
                                            Object next = it.next();
                                            if (Intrinsics.areEqual(((QuestionResponse) next).getId(), questionResponse3.getId())) {
                                                matchingResponse = (QuestionResponse) next;
                                                break;
                                            }
                                        }
                                    }
                                    if (matchingResponse != null) {
                                        matchingResponse.setFeatured(false);
                                    }
                                }
                                // Runs whether or not a matching response was found.
                                qAManagementViewModel2.updateRepliesState();
                                return Unit.INSTANCE;
                            }
                        };
                        qAUnpinReplyDialog.onConfirm = onConfirm;
                        qAUnpinReplyDialog.show(activity.getSupportFragmentManager());
                    }
                }
                return Unit.INSTANCE;
            }
        });
        LiveDataExtensions.observe(viewModel.repliesState, this, new Function1() {
            @Override
            public Object invoke(Object obj) {
                QAManagementViewModel.RepliesViewState repliesViewState = (QAManagementViewModel.RepliesViewState) obj;
                // Loading shows the retry view in its loading mode and hides the list (0 is
                // View.VISIBLE, 8 is View.GONE).
                if (Intrinsics.areEqual(repliesViewState, QAManagementViewModel.RepliesViewState.Loading.instance)) {
                    ((NetworkRetryView) QAManagementActivity.this.findCachedView(AnchorResourceIds.qaManagementNetworkRetryView)).setVisibility(0);
                    ((SwipeRefreshLayout) QAManagementActivity.this.findCachedView(AnchorResourceIds.qaManagementSwipeRefreshLayout)).setVisibility(8);
                    ((NetworkRetryView) QAManagementActivity.this.findCachedView(AnchorResourceIds.qaManagementNetworkRetryView)).showLoading();
                } else {
                    // Error leaves visibility as the previous state set it. It only switches the
                    // retry view to error mode and attaches a retry listener built from the view
                    // model.
                    if (Intrinsics.areEqual(repliesViewState, QAManagementViewModel.RepliesViewState.Error.instance)) {
                        ((NetworkRetryView) QAManagementActivity.this.findCachedView(AnchorResourceIds.qaManagementNetworkRetryView)).showError();
                        ((NetworkRetryView) QAManagementActivity.this.findCachedView(AnchorResourceIds.qaManagementNetworkRetryView)).setOnRetryClickListener(new CardShareClickListener(viewModel));
                    } else if (repliesViewState instanceof QAManagementViewModel.RepliesViewState.Success) {
                        ((NetworkRetryView) QAManagementActivity.this.findCachedView(AnchorResourceIds.qaManagementNetworkRetryView)).setVisibility(8);
                        ((SwipeRefreshLayout) QAManagementActivity.this.findCachedView(AnchorResourceIds.qaManagementSwipeRefreshLayout)).setVisibility(0);
                        // Success shows the list again, replaces the list contents with the new
                        // items and redraws everything. The adapter must already be assigned,
                        // which happens later in onCreate, or this branch throws.
                        QAManagementActivity.this.replies.clear();
                        QAManagementActivity.this.replies.addAll(((QAManagementViewModel.RepliesViewState.Success) repliesViewState).items);
                        RecyclerView.Adapter adapter = QAManagementActivity.this.adapter;
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        });
        // Mirrors the loading flag onto the pull-to-refresh spinner.
        LiveDataExtensions.observe(viewModel.loading, this, new Function1() {
            @Override
            public Object invoke(Object obj) {
                Boolean bool = (Boolean) obj;
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) QAManagementActivity.this.findCachedView(AnchorResourceIds.qaManagementSwipeRefreshLayout);
                swipeRefreshLayout.setRefreshing(bool.booleanValue());
                return Unit.INSTANCE;
            }
        });
        // Requires the intent_question extra written by QAManagementContract. If it is absent,
        // Gson returns null and the title assignment below throws.
        Question question = (Question) new Gson().fromJson(getIntent().getStringExtra("intent_question"), Question.class);
        QAManagementViewModel viewModel2 = getViewModel();
        // The question is set directly on the view model, and the title goes through the view
        // model's LiveData, which the title observer writes into the question text view.
        viewModel2.question = question;
        viewModel2.title.setValue(question.getText());
        ((AnchorToolbar) findCachedView(AnchorResourceIds.qaManagementToolbar)).setNavigationOnClickListener(new ToolbarClickListener(this, 0));
        AnchorToolbar anchorToolbar = (AnchorToolbar) findCachedView(AnchorResourceIds.qaManagementToolbar);
        ToolbarClickListener overflowClickListener = new ToolbarClickListener(this, 1);
        LinearLayout linearLayout = (LinearLayout) anchorToolbar.findCachedView(AnchorResourceIds.anchorToolbarContent);
        // Inflates an icon view into the toolbar's content row, tints it gray and appends it after
        // the existing content.
        View inflated = ViewInflater.inflate(linearLayout, R.layout.anchor_toolbar_menu_item_icon, false, 2);
        ImageView imageView = (ImageView) inflated;
        imageView.setImageResource(2131165524);
        imageView.setImageTintList(ColorStateList.valueOf(ColorResolver.getColor(anchorToolbar.getContext(), R.color.gray)));
        imageView.setOnClickListener(overflowClickListener);
        ((LinearLayout) anchorToolbar.findCachedView(AnchorResourceIds.anchorToolbarContent)).addView(inflated);
        ((SwipeRefreshLayout) findCachedView(AnchorResourceIds.qaManagementSwipeRefreshLayout)).setOnRefreshListener(new FragmentRefreshListener(this));
        // The adapter is built with the same replies list that the Success observer refills, plus
        // the view model.
        this.adapter = new QAManagementAdapter(this.replies, getViewModel());
        RecyclerView recyclerView = (RecyclerView) findCachedView(AnchorResourceIds.qaManagementRecyclerView);
        QAManagementAdapter qAManagementAdapter = this.adapter;
        if (qAManagementAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        recyclerView.setAdapter(qAManagementAdapter);
        RecyclerView recyclerView2 = (RecyclerView) findCachedView(AnchorResourceIds.qaManagementRecyclerView);
        RecyclerViewUtils.addDivider$default(recyclerView2, (int) ViewInflater.getDimenPx(this, 1), ColorResolver.getColor(this, R.color.lightGray), 0, 4);
        // String.valueOf turns each id into text, so a question id of 42 is sent as "42". This map
        // is reused by the later analytics calls on this screen.
        this.baseAnalyticsAttributes = MapsKt.mapOf(new Pair("episode_id", String.valueOf(question.getEpisodeId())), new Pair("question_id", String.valueOf(question.getQuestionId())));
        MParticle mParticle = MParticleHolder.mParticle;
        if (mParticle != null) {
            mParticle.logScreen("qa_question_details", this.baseAnalyticsAttributes);
        }
        // toMutableMap copies the map, so adding screen_name leaves baseAnalyticsAttributes
        // unchanged for later events. The screen is logged once through logScreen and once as a
        // screen_viewed navigation event.
        Map screenAttributes = MapsKt.toMutableMap(this.baseAnalyticsAttributes);
        screenAttributes.put("screen_name", "qa_question_details");
        MParticle screenMParticle = MParticleHolder.mParticle;
        if (screenMParticle != null) {
            MParticleEventLogger.logEvent("screen_viewed", MParticle.EventType.Navigation, screenAttributes, screenMParticle);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the replies on every resume, so they refresh after returning from
        // QAViewReplyActivity.
        getViewModel().loadQuestionResponses();
    }
}
