package com.ixrimex.ui.home;

import res.Strings;

import dao.ConversationDao;

import notification.NotifAccess;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.ixrimex.db.AppDatabase;
import com.ixrimex.model.AppList;
import com.ixrimex.model.Conversation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

/**
 * Supplies the app list and the conversation list, filtered by package and switched on
 * notification access.
 */
public class ConversationsViewModel extends AndroidViewModel {

  MutableLiveData<List<AppList>> apps;
  MutableLiveData<Boolean> notifAccess = new MutableLiveData<>();
  MutableLiveData<List<Conversation>> conversations = new MutableLiveData<>();
  private final MutableLiveData<String[]> packageFilter = new MutableLiveData<>();
  LiveData<List<Conversation>> filteredConversations;
  ConversationDao conversationDao;

  public ConversationsViewModel(Application application) {
    super(application);
    notifAccess.setValue(NotifAccess.isGranted(application));
    apps = new MutableLiveData<>(Arrays.asList(AppList.values()));
    conversationDao = AppDatabase.getInstance(application).conversationDao();

    // Each filter change swaps in a source that itself follows access state. A change to either
    // the filter or access therefore replaces the list.
    filteredConversations =
        Transformations.switchMap(
            packageFilter,
            packages -> {
              return conversationsFor(packages);
            });

    // Samples are set up front so the list is filled while access is missing.
    loadSampleConversations();
  }

  private LiveData queryConversations(String[] packages, Boolean hasNotifAccess) {
    // Without access the sample conversations are returned instead of the database. The value is
    // unboxed, so notifAccess must not hold null.
    if (hasNotifAccess) {
      // A null or empty filter means all apps.
      if (packages == null || packages.length == 0) {
        return conversationDao.getAll();
      } else {
        return conversationDao.findByPackages(packages);
      }
    }
    return conversations;
  }

  private LiveData conversationsFor(String[] packages) {
    return Transformations.switchMap(
        notifAccess,
        hasNotifAccess -> {
          return queryConversations(packages, hasNotifAccess);
        });
  }

  public MutableLiveData<List<AppList>> getApps() {
    return apps;
  }

  public LiveData<List<Conversation>> getFilteredConversations() {
    return filteredConversations;
  }

  public void loadSampleConversations() {
    final List<Conversation> items = new ArrayList<>();
    items.add(
        new Conversation(
            getApplication().getString(Strings.hm_fake_user_1),
            getApplication().getString(Strings.hm_fake_text_1),
            new Date().getTime(),
            2,
            AppList.TELEGRAM.packageName()));
    items.add(
        new Conversation(
            getApplication().getString(Strings.hm_fake_user_2),
            getApplication().getString(Strings.hm_fake_text_2),
            new Date(new Date().getTime() - (new Random()).nextInt((int)TimeUnit.DAYS.toMillis(2)))
                .getTime(),
            0,
            AppList.SIGNAL.packageName()));
    conversations.setValue(items);
  }

  void setPackageFilter(String[] packages) {
    packageFilter.setValue(packages);
  }

  public void setNotifAccess(Boolean notifAccess) {
    this.notifAccess.setValue(notifAccess);
  }
}
