/*
 * Shows a form for editing the signed-in user's profile and the details of up to two partners, and
 * saves it through EditProfileActivityViewModel. initView reads the user id from the intent and
 * asks the view model to load the profile. When stateLoadInfoSuccess emits, the about text, the
 * avatar and every form row are bound to that UserProfileInfo, and each row's callback writes
 * edits straight back into the same object. The save button checks the length of the about text,
 * then hands the profile, any newly picked image Uri (mUri) and lastAboutMe to viewModel.save. The
 * companion's static handlers are the click targets, and each receives the activity or dialog it
 * acts on.
 */
package jp.garlanor.presentation.activities

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.lifecycle.ViewModelProviders
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.Calendar
import jp.garlanor.R
import jp.garlanor.data.model.BloodType
import jp.garlanor.data.model.Category
import jp.garlanor.data.model.Constellation
import jp.garlanor.data.model.Gender
import jp.garlanor.data.model.GenderRequired
import jp.garlanor.data.model.MaritalStatus
import jp.garlanor.data.model.Province
import jp.garlanor.data.model.TargetUser
import jp.garlanor.data.model.TimeOfBirth
import jp.garlanor.data.model.UserProfileInfo
import jp.garlanor.data.network.request.ImageRequest
import jp.garlanor.databinding.ActivityEditProfileBinding
import jp.garlanor.extension.MediaHelper
import jp.garlanor.extension.dismissLoadingDialog
import jp.garlanor.extension.formatTimeStringToString
import jp.garlanor.extension.getCurrentDateFromString
import jp.garlanor.extension.load
import jp.garlanor.extension.set
import jp.garlanor.extension.setupUI
import jp.garlanor.extension.showAlertDialog
import jp.garlanor.extension.showLoadingDialog
import jp.garlanor.extension.viewPhoto
import jp.garlanor.presentation.base.BaseActivity
import jp.garlanor.presentation.factory.ViewModelFactory
import jp.garlanor.presentation.fragments.editprofile.EditAboutMeFragment
import jp.garlanor.presentation.utils.Util
import jp.garlanor.presentation.viewmodel.EditProfileActivityViewModel
import jp.garlanor.presentation.widget.editprofile.ItemEditProfileChooseStyleView
import jp.garlanor.presentation.widget.editprofile.ItemEditProfileInputStyleView

/**
 * Edits change the loaded UserProfileInfo in memory only; the server copy changes only when
 * onSaveClick calls viewModel.save.
 */
@Instrumented
class EditProfileActivity : BaseActivity<ActivityEditProfileBinding, EditProfileActivityViewModel>() {
    /**
     * Filled in by initView from the KEY_USER_ID extra before getUserInfo runs.
     */
    private var userId: String = ""
    /**
     * Created in initView before setOnClickView wires the camera and gallery handlers, which call
     * it; touching it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var mediaHelper: MediaHelper

    /**
     * The instance is scoped to this activity through ViewModelProviders, so configuration changes
     * do not reset its LiveData or its mUri and lastAboutMe fields.
     */
    override fun onCreateViewModel(): EditProfileActivityViewModel {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(this))
            .get(EditProfileActivityViewModel::class.java)
    }

    /**
     * Searches Constellation.values() for the entry whose constellationValue equals value; a null
     * value or a code with no match gives null.
     */
    internal fun getConstellation(value: Int?): String? {
        return Constellation.values().find { value == it.constellationValue }?.constellationName
    }

    /**
     * Only the first element of troubleTags is read, so an array with two tags shows just the
     * first; a null or empty array, or a code outside the five categories, gives null.
     */
    private fun getStringFromCategory(arrCategory: Array<Int>?): String? {
        return if (arrCategory.isNullOrEmpty()) {
            null
        } else {
            when (arrCategory[0]) {
                Category.LOVE.category -> {
                    Category.LOVE.text
                }

                Category.MARRY.category -> {
                    Category.MARRY.text
                }

                Category.FORBIDDEN.category -> {
                    Category.FORBIDDEN.text
                }

                Category.REHABILITATION.category -> {
                    Category.REHABILITATION.text
                }

                Category.COUPlE.category -> {
                    Category.COUPlE.text
                }
                else -> null
            }
        }
    }

    /**
     * A null or blank id shows nothing; otherwise the id goes through ImageRequest.toURLStr before
     * the photo viewer opens.
     */
    private fun onViewAvatar(urlAvatar: String?) {
        if (!urlAvatar.isNullOrBlank()) {
            viewPhoto(ImageRequest(urlAvatar).toURLStr())
        }
    }

    /**
     * Puts EditAboutMeFragment into the frameEditProfile container; the isUpdateAboutMe observer
     * refreshes txtAboutMe afterwards.
     */
    private fun openEditAboutMe() {
        replaceFragment(R.id.frameEditProfile, EditAboutMeFragment(), true)
    }

    /**
     * Closing this activity returns to the screen that started it; the success dialog's OK button
     * reaches this.
     */
    private fun openMyPage() {
        finish()
    }

    /**
     * A local image picked this session (mUri) takes priority over the server avatar named by
     * avaId, so rebinding after a gender change keeps the unsaved pick.
     */
    private fun setAvatarImage(userProfileInfo: UserProfileInfo) {
        if (viewModel.mUri != null) {
            bindingView.avatarUser.load(viewModel.mUri)
        } else {
            bindingView.avatarUser.load(ImageRequest(userProfileInfo.avaId).toURL())
        }
    }

    /**
     * Each listener forwards to a static handler in the companion, passing this activity as a
     * parameter.
     */
    private fun setOnClickView() {
        bindingView.btnBack.setOnClickListener { onBackClick(this, it) }
        bindingView.btnSaveData.setOnClickListener { onSaveClick(this, it) }
        bindingView.avatarUser.setOnClickListener { onAvatarClick(this, it) }
        bindingView.imgChooseAvatar.setOnClickListener { onChooseAvatarClick(this, it) }
        bindingView.txtAboutMe.setOnClickListener { onAboutMeTextClick(this, it) }
        bindingView.imgEditAboutMe.setOnClickListener { onEditAboutMeClick(this, it) }
    }


    /**
     * Binds every row of the form for one loaded profile. targetUser1 and targetUser2 are two
     * containers that hold the same child ids, so each lookup is done through its container.
     * Partner 1 is stored in flat fields (targetUserName, targetGender, targetBirthday and so on),
     * and partner 2 in the nested targetUser2. If either container is missing from the layout, the
     * ?. calls skip its rows.
     */
    private fun setUIItem(userProfileInfo: UserProfileInfo) {
        var targetUser1 = findViewById<LinearLayout?>(R.id.targetUser1)
        var targetUser2 = findViewById<LinearLayout?>(R.id.targetUser2)
        // targetUser2, created on the first pick for a profile that has no second partner yet.
        fun secondPartner() = userProfileInfo.targetUser2 ?: TargetUser().also { userProfileInfo.targetUser2 = it }
        // Each row gets the current value plus a callback that writes the row's new value back
        // into userProfileInfo; nothing is copied, so the later save sends these changes.
        bindingView.layoutInfo.itemInputName.set(
            true,
            resources.getString(R.string.name),
            10,
            resources.getString(R.string.required_name),
            userProfileInfo.userName,
            {
                userProfileInfo.userName = it
            })
        // Partner 1's name lives in the flat field targetUserName, not in a TargetUser object.
        targetUser1?.findViewById<ItemEditProfileInputStyleView>(R.id.itemInputNamePartner)?.set(
            false,
            resources.getString(R.string.name),
            10,
            resources.getString(R.string.register_birthday_hint),
            userProfileInfo.targetUserName,
            { userProfileInfo.targetUserName = it })
        // Partner 2's name row reads through ?. so that a profile with no targetUser2 starts with
        // an empty row.
        targetUser2?.findViewById<ItemEditProfileInputStyleView>(R.id.itemInputNamePartner)?.set(
            false,
            resources.getString(R.string.name),
            10,
            resources.getString(R.string.register_birthday_hint),
            userProfileInfo.targetUser2?.userName,
            {
                // Like secondPartner(), the name creates targetUser2 on first input.
                if (userProfileInfo.targetUser2 == null) {
                    // Creating TargetUser with only userName set leaves its other fields at their
                    // defaults until those rows are used.
                    userProfileInfo.targetUser2 = TargetUser(userName = it)
                } else {
                    userProfileInfo.targetUser2?.userName = it
                }
            })
        // Choosing an option stores its numeric value; a null choice clears gender to null.
        bindingView.layoutInfo.itemInputGender.set(
            true,
            userProfileInfo.gender,
            null,
            resources.getString(R.string.not_set),
            ArrayList(GenderRequired.values().toList()),
            0,
            resources.getString(R.string.gender),
            null,
            { _, it ->
                userProfileInfo.gender = it?.value
                // Re-runs the avatar choice after each gender pick.
                setAvatarImage(userProfileInfo)
            })
        // The partner row offers Gender values, while the user's own row above offers
        // GenderRequired.
        targetUser1?.findViewById<ItemEditProfileChooseStyleView>(R.id.itemInputGenderPartner)?.set(
            false,
            userProfileInfo.targetGender,
            null,
            resources.getString(R.string.register_birthday_hint),
            ArrayList(Gender.values().toList()),
            0,
            resources.getString(R.string.gender),
            null,
            { _, it -> userProfileInfo.targetGender = it?.value })
        targetUser2?.findViewById<ItemEditProfileChooseStyleView>(R.id.itemInputGenderPartner)?.set(
            false,
            userProfileInfo.targetUser2?.gender,
            null,
            resources.getString(R.string.register_birthday_hint),
            ArrayList(Gender.values().toList()),
            0,
            resources.getString(R.string.gender),
            null,
            { _, it ->
                secondPartner().gender = it?.value
            })
        // The birthday is stored as yyyyMMdd and shown in a pattern with separators after year,
        // month and day; the callback converts it back, so "19900102" shows as 1990, 01, 02 with
        // those separators and is saved as "19900102" again.
        bindingView.layoutInfo.itemInputBirthday.set(
            true,
            null,
            userProfileInfo.birthday?.formatTimeStringToString(
                "yyyyMMdd",
                "yyyy\u5e74MM\u6708dd\u65e5"
            ),
            resources.getString(R.string.register_birthday_hint),
            null,
            1,
            resources.getString(R.string.birthday),
            null,
            { text, _ ->
                userProfileInfo.birthday =
                    text?.formatTimeStringToString("yyyy\u5e74MM\u6708dd\u65e5", "yyyyMMdd")
            })
        // The partner's star row is looked up here because the birthday callback below must enable
        // it and reset it.
        val itemStarPartner =
            targetUser1?.findViewById<ItemEditProfileChooseStyleView>(R.id.itemInputStarPartner)
        val itemBirthdayPartner =
            targetUser1?.findViewById<ItemEditProfileChooseStyleView>(R.id.itemInputBirthdayPartner)
        // The star row can be used only while a partner birthday exists; the birthday callback
        // keeps this rule after each edit.
        itemStarPartner?.isEnabled = !userProfileInfo.targetBirthday.isNullOrEmpty()
        // Derived from the stored targetBirthday, which the set() call on itemBirthdayPartner
        // further down displays.
        val birthdayPartner: Calendar? =
            if (userProfileInfo.targetBirthday.isNullOrEmpty()) null else userProfileInfo.targetBirthday.toString()
                .getCurrentDateFromString("yyyyMMdd")
        // The sign derived from the loaded birthday; the birthday callback captures this var and
        // updates it, so each edit is compared with the previous pick rather than with the loaded
        // value.
        var oldTargetConstellation = Util.getStarFromBirthday(birthdayPartner)
        val itemStarPartner2 =
            targetUser2?.findViewById<ItemEditProfileChooseStyleView>(R.id.itemInputStarPartner)
        val itemBirthdayPartner2 =
            targetUser2?.findViewById<ItemEditProfileChooseStyleView>(R.id.itemInputBirthdayPartner)
        // Same rule for partner 2; a missing targetUser2 counts as no birthday, so the row starts
        // disabled.
        itemStarPartner2?.isEnabled = !userProfileInfo.targetUser2?.birthday.isNullOrEmpty()
        val birthdayPartner2: Calendar? =
            if (userProfileInfo.targetUser2?.birthday.isNullOrEmpty()) null else userProfileInfo.targetUser2?.birthday.toString()
                .getCurrentDateFromString("yyyyMMdd")
        var oldTargetConstellation2 = Util.getStarFromBirthday(birthdayPartner2)
        // The callback keeps the star row in step with the partner's birthday: a new date can
        // reset the stored sign to 0, and a cleared date disables the row.
        itemBirthdayPartner?.set(false, null, userProfileInfo.targetBirthday?.formatTimeStringToString(
            "yyyyMMdd",
            "yyyy\u5e74MM\u6708dd\u65e5"
        ),
            resources.getString(R.string.register_birthday_hint),
            null,
            1,
            resources.getString(R.string.birthday),
            null,
            { text, _ ->
                val birthdayPartner: Calendar? =
                    if (text.isNullOrEmpty()) null else text.getCurrentDateFromString("yyyy\u5e74MM\u6708dd\u65e5")
                // The text arrives in the display pattern, so it is parsed with that pattern and
                // not with yyyyMMdd.
                val newTargetConstellation = Util.getStarFromBirthday(birthdayPartner)
                val hasBirthday = !text.isNullOrEmpty()
                // With a non-empty date, the stored sign is reset to 0 when the derived sign
                // differs from the last one or the row is already enabled; since the row is
                // enabled whenever a birthday already exists, changing one date to another always
                // resets it.
                if ((newTargetConstellation != oldTargetConstellation || itemStarPartner?.isEnabled == hasBirthday) && hasBirthday) {
                    itemStarPartner?.isEnabled = true
                    itemStarPartner?.itemValue?.text = ""
                    // 0 marks the sign as "derive from the birthday": the star row binding below
                    // shows the computed sign whenever targetConstellation is 0 or null.
                    userProfileInfo.targetConstellation = 0
                }else if(!hasBirthday){
                    // Clearing the date disables the row and drops the sign, so no sign without a
                    // birthday is saved.
                    itemStarPartner?.isEnabled = false
                    userProfileInfo.targetConstellation = null
                }
                // Remembered so that the next edit compares against this pick.
                oldTargetConstellation = newTargetConstellation;
                // Stored back as yyyyMMdd; a null text stores null.
                userProfileInfo.targetBirthday =
                    text?.formatTimeStringToString("yyyy\u5e74MM\u6708dd\u65e5", "yyyyMMdd")
            },
            true)
        // Same logic as partner 1, but the fields are on targetUser2, which this callback creates
        // on demand.
        itemBirthdayPartner2?.set(false, null,
            userProfileInfo.targetUser2?.birthday?.formatTimeStringToString(
                "yyyyMMdd",
                "yyyy\u5e74MM\u6708dd\u65e5"
            ),
            resources.getString(R.string.register_birthday_hint),
            null,
            1,
            resources.getString(R.string.birthday),
            null,
            { text, _ ->
                val birthdayPartner: Calendar? =
                    if (text.isNullOrEmpty()) null else text.getCurrentDateFromString("yyyy\u5e74MM\u6708dd\u65e5")
                val newTargetConstellation = Util.getStarFromBirthday(birthdayPartner)
                val hasBirthday = !text.isNullOrEmpty()
                if ((newTargetConstellation != oldTargetConstellation2 || itemStarPartner2?.isEnabled == hasBirthday) && hasBirthday) {
                    itemStarPartner2?.isEnabled = true
                    itemStarPartner2?.itemValue?.text = ""
                    // targetUser2 must exist before the 0 marker is written, or the ?. assignment
                    // below would be dropped.
                    if(userProfileInfo.targetUser2 == null){
                        userProfileInfo.targetUser2 = TargetUser()
                    }
                    userProfileInfo.targetUser2?.constellationType = 0
                }else if(!hasBirthday){
                    itemStarPartner2?.isEnabled = false
                    // When targetUser2 is absent this ?. write does nothing, which leaves partner
                    // 2 with no sign.
                    userProfileInfo.targetUser2?.constellationType = null
                }
                oldTargetConstellation2 = newTargetConstellation;
                // Ensures targetUser2 exists even when the date was cleared, so the birthday write
                // that follows always lands.
                if(userProfileInfo.targetUser2 == null){
                    userProfileInfo.targetUser2 = TargetUser()
                }
                userProfileInfo.targetUser2?.birthday =
                    text?.formatTimeStringToString("yyyy\u5e74MM\u6708dd\u65e5", "yyyyMMdd")
            },
            true)

        // Derived from the text that the itemInputBirthday.set call above just displayed, so this
        // line must stay after that call; it is computed once, and later birthday edits do not
        // update the user's star row.
        val birthdayMe = Util.getStarFromBirthday(
            bindingView.layoutInfo.itemInputBirthday.itemValue?.text.toString()
                .getCurrentDateFromString("yyyy\u5e74MM\u6708dd\u65e5")
        )
        // The stored sign wins; when constellationType is null, the sign derived from the birthday
        // is shown instead.
        bindingView.layoutInfo.itemInputStar.set(false,
            userProfileInfo.constellationType ?: birthdayMe,
            null,
            resources.getString(R.string.not_set),
            ArrayList(Constellation.values().toList()),
            0,
            resources.getString(R.string.sign),
            null,
            { _, it -> userProfileInfo.constellationType = it?.value })
        // Shows the sign derived from the birthday when the stored value is 0 or null or no
        // birthday exists; a manual pick overwrites targetConstellation.
        itemStarPartner?.set(false,
            if ((userProfileInfo.targetConstellation == 0 || userProfileInfo.targetConstellation == null) || userProfileInfo.targetBirthday.isNullOrEmpty()
            ) oldTargetConstellation else userProfileInfo.targetConstellation,
            null,
            resources.getString(R.string.not_set),
            ArrayList(Constellation.values().toList()),
            0,
            resources.getString(R.string.sign),
            null,
            { _, it -> userProfileInfo.targetConstellation = it?.value })
        // The pick uses ?. and is lost without targetUser2, but the row is enabled only when
        // partner 2 has a birthday, and every path that sets one has created targetUser2.
        itemStarPartner2?.set(false,
            if ((userProfileInfo.targetUser2?.constellationType == 0 || userProfileInfo.targetUser2?.constellationType == null) || userProfileInfo.targetUser2?.birthday.isNullOrEmpty()
            ) oldTargetConstellation2 else userProfileInfo.targetUser2?.constellationType,
            null,
            resources.getString(R.string.not_set),
            ArrayList(Constellation.values().toList()),
            0,
            resources.getString(R.string.sign),
            null,
            { _, it -> userProfileInfo.targetUser2?.constellationType = it?.value })
        // The user's own province; a null choice clears it.
        bindingView.layoutInfo.itemInputProvince.set(
            false,
            userProfileInfo.province,
            null,
            resources.getString(R.string.not_set),
            ArrayList(Province.values().toList()),
            0,
            resources.getString(R.string.province),
            null,
            { _, it -> userProfileInfo.province = it?.value }
        )
        // Partner 1's province goes into the flat targetProvince field.
        targetUser1?.findViewById<ItemEditProfileChooseStyleView>(R.id.itemInputProvincePartner)?.set(
            false,
            userProfileInfo.targetProvince,
            null,
            resources.getString(R.string.not_set),
            ArrayList(Province.values().toList()),
            0,
            resources.getString(R.string.province),
            null,
            { _, it -> userProfileInfo.targetProvince = it?.value }
        )
        // secondPartner() creates targetUser2 on the first pick, so a partner with no name still
        // keeps the province.
        targetUser2?.findViewById<ItemEditProfileChooseStyleView>(R.id.itemInputProvincePartner)?.set(
            false,
            userProfileInfo.targetUser2?.province,
            null,
            resources.getString(R.string.not_set),
            ArrayList(Province.values().toList()),
            0,
            resources.getString(R.string.province),
            null,
            { _, it -> secondPartner().province = it?.value }
        )
        // The user's birth time uses the TimeOfBirth options; the partner rows below follow the
        // same flat or nested pattern.
        bindingView.layoutInfo.itemInputTimeOfBirth.set(
            false,
            userProfileInfo.birthTime,
            null,
            resources.getString(R.string.not_set),
            ArrayList(TimeOfBirth.values().toList()),
            0,
            resources.getString(R.string.birth_time),
            null,
            { _, it -> userProfileInfo.birthTime = it?.value }
        )
        targetUser1?.findViewById<ItemEditProfileChooseStyleView>(R.id.itemInputTimeOfBirthPartner)
            ?.set(
                false,
                userProfileInfo.targetBirthTime,
                null,
                resources.getString(R.string.not_set),
                ArrayList(TimeOfBirth.values().toList()),
                0,
                resources.getString(R.string.birth_time),
                null,
                { _, it -> userProfileInfo.targetBirthTime = it?.value }
            )
        // Writes through secondPartner(), so a partner 2 birth time can exist without a name or
        // birthday.
        targetUser2?.findViewById<ItemEditProfileChooseStyleView>(R.id.itemInputTimeOfBirthPartner)
            ?.set(
                false,
                userProfileInfo.targetUser2?.birthTime,
                null,
                resources.getString(R.string.not_set),
                ArrayList(TimeOfBirth.values().toList()),
                0,
                resources.getString(R.string.birth_time),
                null,
                { _, it -> secondPartner().birthTime = it?.value }
            )
        // Blood type rows follow the same three-way pattern: the user, partner 1 in flat fields
        // and partner 2 through secondPartner().
        bindingView.layoutInfo.itemInputBloodType.set(
            false,
            userProfileInfo.bloodType,
            null,
            resources.getString(R.string.not_set),
            ArrayList(BloodType.values().toList()),
            0,
            resources.getString(R.string.blood_type),
            null,
            { _, it -> userProfileInfo.bloodType = it?.value }
        )
        targetUser1?.findViewById<ItemEditProfileChooseStyleView>(R.id.itemInputBloodTypePartner)
            ?.set(
                false,
                userProfileInfo.targetBloodType,
                null,
                resources.getString(R.string.not_set),
                ArrayList(BloodType.values().toList()),
                0,
                resources.getString(R.string.blood_type),
                null,
                { _, it -> userProfileInfo.targetBloodType = it?.value }
            )
        targetUser2?.findViewById<ItemEditProfileChooseStyleView>(R.id.itemInputBloodTypePartner)
            ?.set(
                false,
                userProfileInfo.targetUser2?.bloodType,
                null,
                resources.getString(R.string.not_set),
                ArrayList(BloodType.values().toList()),
                0,
                resources.getString(R.string.blood_type),
                null,
                { _, it -> secondPartner().bloodType = it?.value }
            )
        // Marital status for the user; the partner rows below store targetMaritalStatus and
        // targetUser2.maritalStatus.
        bindingView.layoutInfo.itemInputMaritalStatus.set(
            false,
            userProfileInfo.maritalStatus,
            null,
            resources.getString(R.string.not_set),
            ArrayList(MaritalStatus.values().toList()),
            0,
            resources.getString(R.string.marital_status),
            null,
            { _, it -> userProfileInfo.maritalStatus = it?.value }
        )
        targetUser1?.findViewById<ItemEditProfileChooseStyleView>(R.id.itemInputMaritalStatusPartner)
            ?.set(
                false,
                userProfileInfo.targetMaritalStatus,
                null,
                resources.getString(R.string.not_set),
                ArrayList(MaritalStatus.values().toList()),
                0,
                resources.getString(R.string.marital_status),
                null,
                { _, it -> userProfileInfo.targetMaritalStatus = it?.value }
            )
        targetUser2?.findViewById<ItemEditProfileChooseStyleView>(R.id.itemInputMaritalStatusPartner)
            ?.set(
                false,
                userProfileInfo.targetUser2?.maritalStatus,
                null,
                resources.getString(R.string.not_set),
                ArrayList(MaritalStatus.values().toList()),
                0,
                resources.getString(R.string.marital_status),
                null,
                { _, it -> secondPartner().maritalStatus = it?.value }
            )

        // Unlike the other choose rows, this one gets no option list; it starts from the text that
        // getStringFromCategory builds, and a pick stores a one-element troubleTags array, or null
        // when nothing is picked.
        bindingView.layoutInfo.itemInputCategory.set(
            false,
            null,
            null,
            resources.getString(R.string.not_set),
            null,
            2,
            resources.getString(R.string.current_trouble_category),
            getStringFromCategory(userProfileInfo.troubleTags),
            { _, newCategory ->
                userProfileInfo.troubleTags = newCategory?.let { arrayOf(it.value) }
            })
        // Free-text relationship of partner 1, stored in targetRelationship.
        targetUser1?.findViewById<ItemEditProfileInputStyleView>(R.id.itemRelationship)?.set(false,
            resources.getString(R.string.relationship_with_you),
            15,
            resources.getString(R.string.register_birthday_hint),
            userProfileInfo.targetRelationship,
            { userProfileInfo.targetRelationship = it })
        // Written through secondPartner(), so the first text typed creates targetUser2.
        targetUser2?.findViewById<ItemEditProfileInputStyleView>(R.id.itemRelationship)?.set(false,
            resources.getString(R.string.relationship_with_you),
            15,
            resources.getString(R.string.register_birthday_hint),
            userProfileInfo.targetUser2?.relationship,
            { secondPartner().relationship = it })
    }

    /**
     * The order matters: mediaHelper and the observers are set up before any click can reach them,
     * and the load starts before its observer is attached.
     */
    override fun initView() {
        setupUI(bindingView.mainContent)
        showDialogTerm()
        // A missing extra becomes the text "null", because calling toString on a null String?
        // returns "null".
        userId = intent.getStringExtra(KEY_USER_ID).toString()
        // Only image results are passed on; a null Uri from a cancelled pick is ignored, as is any
        // other media type.
        mediaHelper = MediaHelper(this, activityResultRegistry, this) { uri: Uri?, mediaType ->
            uri?.let {
                when (mediaType) {
                    MediaHelper.MediaType.IMAGE -> {
                        // The view model answers through currentMediaUri, which the observer below
                        // stores in mUri.
                        viewModel.loadCameraMedia(it)
                    }
                    else -> { }
                }
            }
        }
        viewModel.getUserInfo(userId)
        // Every emission rebinds the whole form, so the row callbacks always write into the
        // profile object received most recently.
        viewModel.stateLoadInfoSuccess.observe(this) { userProfileInfo ->
            bindingView.txtAboutMe.text = userProfileInfo.about
            setAvatarImage(userProfileInfo)
            setUIItem(userProfileInfo)
        }

        setOnClickView()

        // A false value shows the success message; a true value shows the over-limit alert, unless
        // the about text on screen equals lastAboutMe.
        viewModel.showAlertCharacter.observe(this) {
            if (!it || viewModel.lastAboutMe == bindingView.txtAboutMe.text) {
                showMessageSuccess()
            } else {
                showAlertDialog(
                    null,
                    getString(R.string.text_dialog_character),
                    null,
                    null,
                    { }
                )
            }
        }

        // A blank about text falls back to the hint string, so the text stays tappable and
        // visible.
        viewModel.isUpdateAboutMe.observe(this) {
            if (it) {
                if (viewModel.userProfileInfo?.about.isNullOrBlank()) {
                    bindingView.txtAboutMe.text = resources.getString(R.string.hint_worries)
                } else {
                    bindingView.txtAboutMe.text = viewModel.userProfileInfo?.about
                }
            }
        }

        // Shows or hides the shared loading dialog from BaseActivity.
        viewModel.loading.observe(this) { isShow ->
            showProgressDialog(isShow)
        }

        // The picked image becomes mUri, which setAvatarImage prefers and onSaveClick passes to
        // save.
        viewModel.currentMediaUri.observe(this) {
            viewModel.mUri = it
            bindingView.avatarUser.load(viewModel.mUri)
        }

        // After a successful save, the saved about text becomes lastAboutMe, the baseline that the
        // showAlertCharacter check and the next save compare against.
        viewModel.isSaveSuccess.observe(this) {
            if (it) {
                showMessageSuccess()
                viewModel.lastAboutMe =
                    viewModel.userProfileInfo?.about
            }

        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_edit_profile
    }

    /**
     * Builds a category picker in which every radio reports its category at once through
     * onItemClickListener. OK only dismisses the dialog. Cancel re-reports oldCategory, or reports
     * nothing when it is null. If the Dialog has no window, nothing is shown.
     */
    fun showListDialogChooseCustom(
        oldCategory: Category?,
        onItemClickListener: (Category) -> Unit,
        isCanTouchOutside: Boolean? = true
    ) {
        val dialog = Dialog(this)
        val window = dialog.window
        if (window != null) {
            // requestFeature must come before setContentView, or the Android framework throws.
            window.requestFeature(Window.FEATURE_NO_TITLE)
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
            dialog.setContentView(R.layout.dialog_choose_trouble_tags)
            // The back key cannot cancel the dialog; a touch outside it can cancel it only when
            // isCanTouchOutside is true, and a null counts as false.
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(isCanTouchOutside ?: false)
            val rdCategoryLove = dialog.findViewById<AppCompatRadioButton>(R.id.rdCategoryLove)
            val rdCategoryMarriage = dialog.findViewById<AppCompatRadioButton>(R.id.rdCategoryMarriage)
            val rdCategoryForbidden = dialog.findViewById<AppCompatRadioButton>(R.id.rdCategoryForbidden)
            val rdCategoryRehabilitation =
                dialog.findViewById<AppCompatRadioButton>(R.id.rdCategoryRehabilitation)
            val rdCategoryCouple = dialog.findViewById<AppCompatRadioButton>(R.id.rdCategoryCouple)
            val btnCancel = dialog.findViewById<TextView>(R.id.btnCancel)
            val btnOk = dialog.findViewById<TextView>(R.id.btnOk)
            // The previous category is pre-checked; a null oldCategory leaves every radio
            // unchecked.
            when (oldCategory) {
                Category.LOVE -> rdCategoryLove.isChecked = true
                Category.MARRY -> rdCategoryMarriage.isChecked = true
                Category.FORBIDDEN -> rdCategoryForbidden.isChecked = true
                Category.REHABILITATION -> rdCategoryRehabilitation.isChecked = true
                Category.COUPlE -> rdCategoryCouple.isChecked = true
                else -> { }
            }
            rdCategoryLove.setOnClickListener { onLoveCategoryClick(onItemClickListener, it) }
            rdCategoryMarriage.setOnClickListener { onMarryCategoryClick(onItemClickListener, it) }
            rdCategoryForbidden.setOnClickListener { onForbiddenCategoryClick(onItemClickListener, it) }
            rdCategoryRehabilitation.setOnClickListener { onRehabilitationCategoryClick(onItemClickListener, it) }
            rdCategoryCouple.setOnClickListener { onCoupleCategoryClick(onItemClickListener, it) }
            // cancelling restores the previously chosen category
            btnCancel.setOnClickListener {
                dialog.dismiss()
                oldCategory?.let { onItemClickListener(it) }
            }
            btnOk.setOnClickListener { onCancelDialogClick(dialog, it) }
            // Full width, height from the content; the transparent window background lets the
            // layout's own background show.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.show()
        }
    }

    /**
     * Its OK button goes through onSuccessDialogClick, which closes this screen after a save.
     */
    private fun showMessageSuccess() {
        showAlertDialog(
            "",
            resources.getString(R.string.edit_complete),
            resources.getString(R.string.alert_ok_button),
            getString(R.string.edit_complete),
            { onSuccessDialogClick(this, null) }
        )
    }

    /**
     * The two buttons start the camera or the gallery through mediaHelper; the result comes back
     * through the MediaHelper callback in initView.
     */
    private fun showOptionChooseAvatar() {
        showAlertDialog(
            null,
            getString(R.string.choose_avatar),
            getString(R.string.camera),
            getString(R.string.photo_files_edit_profile),
            { onTakePhotoClick(this, null) },
            { onPickImageClick(this, null) },
            true
        )
    }


    private fun showProgressDialog(isShow: Boolean) {
        if (isShow) {
            showLoadingDialog()
        } else {
            dismissLoadingDialog()
        }
    }

    /**
     * KEY_USER_ID links startWithUserId, which writes the id, to initView, which reads it.
     */
    companion object {
        const val KEY_USER_ID = "key_user_id"
        fun startWithUserId(context: Context, userId: String) {
            val intent = Intent(context, EditProfileActivity::class.java)
            intent[KEY_USER_ID] = userId
            context.startActivity(intent)
        }

        /**
         * OK in the over-limit about text alert that the showAlertCharacter observer shows; it
         * does nothing.
         */
        @JvmStatic fun onClick(view: View?) {
        }

        /**
         * OK in the over-limit about text alert of the save button; it does nothing.
         */
        @JvmStatic fun onAlertAcknowledged(view: View?) {
        }

        /**
         * OK in the edit complete message of showMessageSuccess: closes this screen.
         */
        @JvmStatic fun onSuccessDialogClick(activity: EditProfileActivity, view: View?) {
            // The user leaves the screen as soon as they confirm a successful save.
            activity.openMyPage()
        }

        /**
         * Back button.
         */
        @JvmStatic fun onBackClick(activity: EditProfileActivity, view: View?) {
            activity.finish()
        }

        /**
         * Save button: saves the profile, or alerts when the about text is too long.
         */
        @JvmStatic fun onSaveClick(activity: EditProfileActivity, view: View?) {
            // Reads the profile that the view model holds, not the one passed to the form binding.
            val viewModel = activity.viewModel
            // the about text may hold at most 300 characters
            if ((viewModel.userProfileInfo?.about?.let { it.codePointCount(0, it.length) } ?: 0) > 300) {
                activity.showAlertDialog(
                    null,
                    activity.getString(R.string.text_dialog_character),
                    null,
                    null,
                    { }
                )
            } else {
                // mUri is null unless a new image was picked this session.
                viewModel.save(viewModel.userProfileInfo, viewModel.mUri, viewModel.lastAboutMe)
            }
        }

        /**
         * Avatar image: opens the photo viewer for the current avatar.
         */
        @JvmStatic fun onAvatarClick(activity: EditProfileActivity, view: View?) {
            // Opens the stored server avatar named by avaId, even when a newly picked mUri is on
            // screen.
            activity.onViewAvatar(activity.viewModel.userProfileInfo?.avaId)
        }

        /**
         * Camera icon on the avatar: asks whether to take a photo or pick an image.
         */
        @JvmStatic fun onChooseAvatarClick(activity: EditProfileActivity, view: View?) {
            activity.showOptionChooseAvatar()
        }

        /**
         * About me text: opens the about me editor.
         */
        @JvmStatic fun onAboutMeTextClick(activity: EditProfileActivity, view: View?) {
            activity.openEditAboutMe()
        }

        /**
         * Edit icon of about me: opens the about me editor.
         */
        @JvmStatic fun onEditAboutMeClick(activity: EditProfileActivity, view: View?) {
            activity.openEditAboutMe()
        }

        /**
         * Camera in the avatar choice dialog of showOptionChooseAvatar.
         */
        @JvmStatic fun onTakePhotoClick(activity: EditProfileActivity, view: View?) {
            // Depends on mediaHelper, which initView creates before the avatar click that opens
            // this choice is wired.
            activity.mediaHelper.takePhoto()
        }

        /**
         * Photo files in the avatar choice dialog of showOptionChooseAvatar.
         */
        @JvmStatic fun onPickImageClick(activity: EditProfileActivity, view: View?) {
            activity.mediaHelper.pickImage()
        }

        /**
         * OK in the category dialog of showListDialogChooseCustom: closes the dialog; each radio
         * has already reported its category.
         */
        @JvmStatic fun onCancelDialogClick(dialog: Dialog, view: View?) {
            // Dismissing is enough here, since every radio has already reported its category.
            dialog.dismiss()
        }

        /**
         * Love radio in the category dialog: reports Category.LOVE.
         */
        @JvmStatic fun onLoveCategoryClick(callback: (Category) -> Unit, view: View?) {
            // Each radio handler reports one fixed category, so the last radio tapped decides what
            // the caller stores.
            callback(Category.LOVE)
        }

        /**
         * Marriage radio in the category dialog: reports Category.MARRY.
         */
        @JvmStatic fun onMarryCategoryClick(callback: (Category) -> Unit, view: View?) {
            callback(Category.MARRY)
        }

        /**
         * Forbidden radio in the category dialog: reports Category.FORBIDDEN.
         */
        @JvmStatic fun onForbiddenCategoryClick(callback: (Category) -> Unit, view: View?) {
            callback(Category.FORBIDDEN)
        }

        /**
         * Rehabilitation radio in the category dialog: reports Category.REHABILITATION.
         */
        @JvmStatic fun onRehabilitationCategoryClick(callback: (Category) -> Unit, view: View?) {
            callback(Category.REHABILITATION)
        }

        /**
         * Couple radio in the category dialog: reports Category.COUPlE.
         */
        @JvmStatic fun onCoupleCategoryClick(callback: (Category) -> Unit, view: View?) {
            callback(Category.COUPlE)
        }
    }


}
