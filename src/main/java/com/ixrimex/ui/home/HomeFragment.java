package com.ixrimex.ui.home;

import res.Drawables;
import res.Ids;

import databinding.FragmentHomeBinding;

import adapter.AppListAdapter;
import adapter.ConversationAdapter;
import adapter.SwipeListener;

import util.SwipeActionCallback;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import navigation.NavFinder;

import notification.NotifAccess;

import com.ixrimex.HiddenMessengerActivity;
import com.ixrimex.db.AppDatabase;
import com.ixrimex.model.AppList;
import com.ixrimex.model.Conversation;
import com.ixrimex.ui.permission.NotifPermissionDialog;

import java.util.List;

/**
 * Home screen with an app filter strip above a conversation list. A conversation opens on tap or,
 * once, from the launching intent.
 */
public class HomeFragment extends Fragment {

  private FragmentHomeBinding binding;
  private ConversationsViewModel viewModel;
  /**
   * Access state read at view creation. onResume compares against it and pushes a change to the
   * view model.
   */
  boolean notifAccessGranted;
  private ConversationAdapter conversationAdapter;
  private AppListAdapter appListAdapter;
  /**
   * Conversation uid taken from the launching intent's "conversation" extra. Zero means no chat is
   * waiting to open.
   */
  int pendingConversationUid;

  private void setupRecyclerView(
      RecyclerView recyclerView, ConversationAdapter adapter, boolean onItemClickSupported) {
    DividerItemDecoration dividerItemDecoration =
        new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL);
    Drawable dividerDrawable =
        ContextCompat.getDrawable(recyclerView.getContext(), Drawables.hm_seperator_line_result);
    // The divider is added only when the drawable resolves; otherwise the list has no separators.
    if (dividerDrawable != null) {
      dividerItemDecoration.setDrawable(dividerDrawable);
      recyclerView.addItemDecoration(dividerItemDecoration);
    }
    recyclerView.setAdapter(adapter);
    if (onItemClickSupported) {
      adapter.setOnItemClickListener(
          (conversation) -> {
            openChat(conversation);
          });

      SwipeActionCallback swipeCallback =
          new SwipeActionCallback(
              new SwipeListener() {
                @Override
                public void onSwiped(final int position) {
                  super.onSwiped(position);
                  // The database delete runs off the main thread. The conversation is read from
                  // the adapter when the task runs, not at swipe time.
                  AsyncTask.execute(() -> deleteAt(adapter, position));
                }

                private void deleteAt(ConversationAdapter adapter, int position) {
                  AppDatabase.getInstance(getContext())
                      .conversationDao()
                      .delete(adapter.getConversation(position));
                }
              });
      new ItemTouchHelper(swipeCallback).attachToRecyclerView(recyclerView);
      // Swipe drawing is routed through an item decoration so it is painted on every list draw
      // pass.
      recyclerView.addItemDecoration(
          new RecyclerView.ItemDecoration() {
            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
              swipeCallback.drawOver(c);
            }
          });
    }
  }

  private void openChat(Conversation conversation) {
    if (getActivity() == null) return;
    Bundle bundle = new Bundle();
    bundle.putSerializable("conversation", conversation);
    // Carries the pending uid as it is at tap time, which is zero once the intent request has been
    // handled.
    bundle.putInt("conversationUid", pendingConversationUid);
    // Navigation happens only when the activity has the home destination and the view exists;
    // otherwise the tap is dropped.
    if (((HiddenMessengerActivity) getActivity()).hasDestination(Ids.hmHomeFragment)
        && getView() != null) {
      NavFinder.find(getView()).navigate(Ids.action_hmHomeFragment_to_hmChatFragment, bundle);
    }
  }

  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    viewModel = new ViewModelProvider(this).get(ConversationsViewModel.class);
    notifAccessGranted = NotifAccess.isGranted(getContext());
    // Only a fresh creation honours the intent extra. A restored fragment starts with nothing
    // pending, so recreation does not reopen the chat.
    pendingConversationUid =
        savedInstanceState == null ? getActivity().getIntent().getIntExtra("conversation", 0) : 0;
    binding = FragmentHomeBinding.inflate(inflater, container, false);

    appListAdapter = new AppListAdapter();
    appListAdapter.setOnItemClickListener(this::updateAppFilter);
    binding.appList.setAdapter(appListAdapter);
    // Applies the adapter's initially selected app at once, so the filter and label match the
    // highlighted item before any click.
    updateAppFilter(AppList.values()[appListAdapter.selectedPosition()]);

    conversationAdapter = new ConversationAdapter();
    setupRecyclerView(binding.conversationList, conversationAdapter, true);
    // The empty view shows until the first list arrives.
    updateEmptyState(0);

    viewModel.getApps().observe(getViewLifecycleOwner(), this::showApps);
    viewModel.getFilteredConversations().observe(getViewLifecycleOwner(), this::onConversationsChanged);
    binding.backButton.setOnClickListener(this::onBackClicked);
    return binding.getRoot();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // The binding must not be used after this; later callbacks that touch it need a live view.
    binding = null;
  }

  private void updateAppFilter(AppList app) {
    viewModel.setPackageFilter(app.packages());
    binding.filterLabel.setText(app.label(getContext()));
  }

  private void showApps(List<AppList> apps) {
    appListAdapter.submitList(apps);
  }

  private void onConversationsChanged(List<Conversation> conversations) {
    updateEmptyState(conversations.size());
    conversationAdapter.submitList(conversations);
    // Opens the conversation requested by the launching intent, then clears the request.
    if (pendingConversationUid != 0) {
      // The request is cleared after the first list arrives, whether or not a conversation with
      // that uid was in it.
      for (Conversation conversation : conversations) {
        if (conversation.uid == pendingConversationUid) {
          if (getActivity() == null || getContext() == null || getView() == null) return;
          Bundle bundle = new Bundle();
          bundle.putSerializable("conversation", conversation);
          bundle.putInt("conversationUid", pendingConversationUid);
          if (((HiddenMessengerActivity) getActivity()).hasDestination(Ids.hmHomeFragment)
              && getView() != null) {
            NavFinder.find(getView())
                .navigate(Ids.action_hmHomeFragment_to_hmChatFragment, bundle);
          }
          continue;
        }
      }
      // Reset
      getActivity().getIntent().putExtra("conversation", 0);
      pendingConversationUid = 0;
    }
  }

  private void onBackClicked(View view) {
    getActivity().onBackPressed();
  }

  private void updateEmptyState(int conversationsCount) {
    // A count of zero hides the list and shows the empty view; any other count does the reverse.
    binding.conversationList.setVisibility(conversationsCount == 0 ? View.GONE : View.VISIBLE);
    binding.emptyView.setVisibility(conversationsCount == 0 ? View.VISIBLE : View.GONE);
  }

  @Override
  public void onResume() {
    super.onResume();
    boolean granted = NotifAccess.isGranted(getContext());
    if (notifAccessGranted != granted) {
      viewModel.setNotifAccess(granted);
    }
    // Shows the permission dialog when consent or access is missing; this needs a live root view.
    if (binding != null) {
      NotifPermissionDialog.show(binding.getRoot());
    }
  }
}
