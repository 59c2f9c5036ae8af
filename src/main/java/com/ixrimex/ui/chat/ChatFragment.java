package com.ixrimex.ui.chat;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import adapter.ChatMessageAdapter;
import app.translate.LayoutRes;
import navigation.NavFinder;
import prefs.PrefHelper;
import res.R;
import res.Strings;

import com.google.mlkit.nl.translate.Translation;
import com.google.mlkit.nl.translate.Translator;
import com.google.mlkit.nl.translate.TranslatorOptions;
import com.ixrimex.db.AppDatabase;
import com.ixrimex.model.Conversation;
import com.ixrimex.model.Message;

import dao.ConversationDao;

import java.util.Collections;

/**
 * One conversation: its messages, each of which can be translated on the device into the user's
 * language of voice translate, from the language of the other side.
 */
public class ChatFragment extends Fragment {

  private Conversation conversation;

  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(LayoutRes.hm_fragment_chat, container, false);
    conversation = (Conversation) requireArguments().getSerializable("conversation");
    ((TextView) view.findViewById(R.id.userName)).setText(conversation.user);
    view.findViewById(R.id.backButton).setOnClickListener(v -> NavFinder.find(v).navigateUp());

    ChatMessageAdapter adapter = new ChatMessageAdapter(this::showTranslation);
    ((RecyclerView) view.findViewById(R.id.messageList)).setAdapter(adapter);
    ConversationDao dao = AppDatabase.getInstance(requireContext()).conversationDao();
    // A conversation without stored messages, such as a sample one, shows its latest text.
    dao.getMessages(conversation.uid)
        .observe(
            getViewLifecycleOwner(),
            messages ->
                adapter.submitList(
                    messages.isEmpty()
                        ? Collections.singletonList(
                            new Message(conversation.uid, conversation.text, conversation.time))
                        : messages));
    if (conversation.count > 0) {
      int uid = conversation.uid;
      AsyncTask.execute(() -> dao.markRead(uid));
    }
    return view;
  }

  private void showTranslation(Message message) {
    View view = getLayoutInflater().inflate(LayoutRes.hm_dialog_translate, null);
    ((TextView) view.findViewById(R.id.originalText)).setText(message.text);
    TextView translated = view.findViewById(R.id.translatedText);
    translated.setText(Strings.hm_translating);

    PrefHelper languages = new PrefHelper(requireContext());
    Translator translator =
        Translation.getClient(
            new TranslatorOptions.Builder()
                .setSourceLanguage(modelLanguage(languages.getSecondLang()))
                .setTargetLanguage(modelLanguage(languages.getFirstLang()))
                .build());
    getViewLifecycleOwner().getLifecycle().addObserver(translator);
    new AlertDialog.Builder(requireContext())
        .setView(view)
        .setPositiveButton(Strings.hm_close, null)
        .setOnDismissListener(dialog -> translator.close())
        .show();
    translator
        .downloadModelIfNeeded()
        .onSuccessTask(unused -> translator.translate(message.text))
        .addOnSuccessListener(translated::setText)
        .addOnFailureListener(e -> translated.setText(Strings.hm_translate_error));
  }

  /** The model language of a language-list code, e.g. "en-GB" gives "en". */
  private static String modelLanguage(String code) {
    int dash = code.indexOf('-');
    return dash < 0 ? code : code.substring(0, dash);
  }
}
