/*
 * Renders one transfer-suggestion row. The constructor inflates the row layout, injects the image
 * loader through the context's view component, and precomputes a brand-colour filter and a pixel
 * padding value. bindData fills the name, the detail text, the detail icon and the avatar from a
 * UserViewModel. Row clicks go to UserClickDelegate with whichever model was bound last, so
 * bindData must run before any click is handled.
 */
package com.galrotro.android.dayofevent.transfer

import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.galrotro.android.dayofevent.transfer.databinding.SgTransferSuggestionViewBinding
import com.galrotro.android.image.core.SgImageLoader
import com.galrotro.android.transfer.UserViewModel
import com.galrotro.domain.common.model.user.UserAvatar
import com.galrotro.domain.view.extensions.setCompoundDrawablesRelativeCompat
import javax.inject.Inject

class TransferSuggestionViewHolder(parent: ViewGroup, protected var userClickDelegate: UserClickDelegate) :
  RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.sg_transfer_suggestion_view, parent, false)
  ) {

  @Inject
  lateinit var imageLoader: SgImageLoader
  protected lateinit var userViewModel: UserViewModel
  protected lateinit var colorFilterUser: ColorFilter
  protected var paddingIcon: Int = 0

  private val binding = SgTransferSuggestionViewBinding.bind(itemView)

  init {
    // Injection runs first in init so that imageLoader is set before anything could use it.
    parent.context.getViewInjector().inject(this)

    colorFilterUser = PorterDuffColorFilter(
      ContextCompat.getColor(itemView.context, com.galrotro.android.design.legacy.color.R.color.sg_brand_primary),
      PorterDuff.Mode.SRC_IN
    )

    // Converts 12dp to pixels for the current screen, for example 24 px at density 2.0; toInt
    // truncates any fraction.
    paddingIcon = TypedValue.applyDimension(
      TypedValue.COMPLEX_UNIT_DIP,
      12f,
      itemView.resources.displayMetrics
    ).toInt()

    // The listener reads userViewModel when the click happens, not when the listener is attached.
    // A click before the first bindData throws UninitializedPropertyAccessException because the
    // field is lateinit.
    itemView.setOnClickListener {
      userClickDelegate.onClickUser(userViewModel)
    }
  }

  fun bindData(userViewModel: UserViewModel) {
    this.userViewModel = userViewModel

    val target = userViewModel.transferTargets()

    binding.textName.text = userViewModel.displayName()

    // The recipient icon appears only when the target has registered users. In every other case
    // the drawables are cleared, so a recycled row does not keep an earlier icon.
    when {
      target != null && target.users.isNotEmpty() -> {
        // registered users get the recipient icon
        val drawable = AppCompatResources.getDrawable(
          binding.root.context,
          com.galrotro.android.ui.R.drawable.sg_ic_transfer_recipient
        )
        binding.textDetail.setCompoundDrawablesRelativeCompat(drawable)
      }
      else -> {
        binding.textDetail.setCompoundDrawables(null, null, null, null)
      }
    }

    // Checks run in priority order and the first match wins. A registered user's description comes
    // first. Otherwise a combined email and phone count above one shows the multiple-contacts
    // string; for example, 1 email plus 1 phone gives 2. A lone email or phone is shown as is, and
    // with all lists empty the text stays cleared.
    binding.textDetail.text = null
    when {
      // A null target leaves textDetail's text cleared, so a recycled row shows no old detail
      // text.
      target == null -> Unit
      target.users.isNotEmpty() -> {
        binding.textDetail.text = target.users[0].userDescription
      }
      (target.emails.size + target.phones.size) > 1 -> {
        binding.textDetail.setText(R.string.sg_transfer_multiple_contacts)
      }
      target.emails.isNotEmpty() -> {
        binding.textDetail.text = target.emails[0]
      }
      target.phones.isNotEmpty() -> {
        binding.textDetail.text = target.phones[0]
      }
    }

    // The avatar values are copied into an anonymous UserAvatar at bind time, so a later rebind
    // replaces them rather than sharing them.
    binding.viewUser.setUser(object : UserAvatar {
      override val defaultPhoto: String? = userViewModel.defaultPhoto
      override val firstName: String? = userViewModel.firstName
      override val lastName: String? = userViewModel.lastName
    })
  }

  interface UserClickDelegate {
    fun onClickUser(userViewModel: UserViewModel)
  }
}
