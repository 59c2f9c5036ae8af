/*
 * Holds typed references to the views of one chat list row. These are views for outgoing and
 * incoming messages (text, separators, copy icons, and for incoming messages a translation text
 * plus translate and listen icons), a report icon and a premium section. The constructor stores
 * each view under a descriptive name. Five of them are also stored under names matching their
 * layout ids, and each pair shares the same instance. The static inflate methods create a row from
 * R.layout.t_item_chat.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.keyboard.talk.R;

public abstract class ItemChatBinding extends ViewDataBinding {

	@NonNull
	public final ImageView incomingCopyIcon;
	@NonNull
	public final ImageView incomingListenIcon;
	@NonNull
	public final ConstraintLayout incomingMessageLayout;
	@NonNull
	public final TextView incomingMessageText;
	@NonNull
	public final ImageView incomingTranslateIcon;
	@NonNull
	public final TextView incomingTranslateText;
	@NonNull
	public final ImageView outgoingCopyIcon;
	@NonNull
	public final ConstraintLayout outgoingMessageLayout;
	@NonNull
	public final TextView outgoingMessageText;
	@NonNull
	public final LinearLayout premiumLayout;
	@NonNull
	public final TextView premiumText;
	@NonNull
	public final ImageView reportIcon;
	@NonNull
	public final ConstraintLayout root;
	@NonNull
	public final View incomingSeparatorView;
	@NonNull
	public final View outgoingSeparatorView;
	/** The views above under the names of their layout ids. */
	@NonNull
	public final ConstraintLayout clOutgoingMsg;
	@NonNull
	public final ConstraintLayout clIncomingMsg;
	@NonNull
	public final LinearLayout llPremium;
	@NonNull
	public final ImageView ivReport;
	@NonNull
	public final TextView tvIncomingMsgTranslate;

	/**
	 * Arguments arrive grouped by type: three ConstraintLayouts, five ImageViews, one
	 * LinearLayout, four TextViews and two Views. They are not in screen order. Within a type
	 * group a swapped argument still compiles, so the subclass must keep this order.
	 */
	protected ItemChatBinding(Object component,
			View view, int fieldCount,
			ConstraintLayout incomingMessageLayout,
			ConstraintLayout outgoingMessageLayout, ConstraintLayout root,
			ImageView incomingCopyIcon, ImageView incomingListenIcon,
			ImageView incomingTranslateIcon, ImageView outgoingCopyIcon, ImageView reportIcon,
			LinearLayout premiumLayout, TextView incomingMessageText,
			TextView incomingTranslateText, TextView outgoingMessageText, TextView premiumText,
			View incomingSeparatorView, View outgoingSeparatorView)
	{
		super(component, view, fieldCount);
		this.incomingMessageLayout = incomingMessageLayout;
		this.outgoingMessageLayout = outgoingMessageLayout;
		this.root = root;
		this.incomingCopyIcon = incomingCopyIcon;
		this.incomingListenIcon = incomingListenIcon;
		this.incomingTranslateIcon = incomingTranslateIcon;
		this.outgoingCopyIcon = outgoingCopyIcon;
		this.reportIcon = reportIcon;
		this.premiumLayout = premiumLayout;
		this.incomingMessageText = incomingMessageText;
		this.incomingTranslateText = incomingTranslateText;
		this.outgoingMessageText = outgoingMessageText;
		this.premiumText = premiumText;
		this.incomingSeparatorView = incomingSeparatorView;
		this.outgoingSeparatorView = outgoingSeparatorView;
		// The aliases take the same parameters, so each pair refers to one view; for example
		// ivReport == reportIcon and llPremium == premiumLayout.
		this.clOutgoingMsg = outgoingMessageLayout;
		this.clIncomingMsg = incomingMessageLayout;
		this.llPremium = premiumLayout;
		this.ivReport = reportIcon;
		this.tvIncomingMsgTranslate = incomingTranslateText;
	}

	@NonNull
	public static ItemChatBinding inflate(
			@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot)
	{
		// Delegates with the default component, which may be null.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ItemChatBinding inflate(
			@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot,
			@Nullable Object component)
	{
		// With attachToRoot true the row is added to root at once. When root is a RecyclerView,
		// false is required because the list attaches rows itself.
		return ViewDataBinding.inflateInternal(inflater, R.layout.t_item_chat, root, attachToRoot, component);
	}
}
