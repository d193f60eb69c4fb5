/*
 * A labelled row for the edit-profile screen that shows one chosen value and opens a picker when
 * tapped, chosen by chooseStyle. The picker is a list dialog over DataEnum entries, a date picker
 * for a birthday, or the host activity's category dialog. The caller configures the row through
 * set, which stores the list, hint, style and callback and fills the starting text. After that,
 * the pickers update itemValue and report the change through onTextValueChanged, with either a
 * date string or a DataEnum.
 */
package jp.garlanor.presentation.widget.editprofile

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import jp.garlanor.R
import jp.garlanor.data.model.Category
import jp.garlanor.data.model.Constellation
import jp.garlanor.extension.formatTimeToString
import jp.garlanor.extension.getCurrentDateFromString
import jp.garlanor.extension.getMaxDate
import jp.garlanor.extension.pickDate
import jp.garlanor.extension.pickDateClear
import jp.garlanor.extension.showListDialogCustom
import jp.garlanor.presentation.activities.EditProfileActivity

class ItemEditProfileChooseStyleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    var itemValue: AppCompatTextView? = null
    var txtRequired: AppCompatTextView? = null
    var itemNameChoose: AppCompatTextView? = null

    var value: Int? = null
    var birthdayValue: String? = null
    /**
     * Entries offered by the list-style dialog; while null, a tap in list style does nothing.
     */
    var list: List<DataEnum>? = null
    var hint: String? = null
    /**
     * One of the companion constants; any other value makes a tap do nothing.
     */
    var chooseStyle: Int = 0
    /**
     * Receives a date string (empty when cleared) with a null DataEnum, or null text with the
     * picked DataEnum.
     */
    var onTextValueChanged: ((value: String?, dataEnum: DataEnum?) -> Unit)? = null
    var dataEnum: DataEnum? = null
    /**
     * Selects the date picker that also offers clearing the birthday.
     */
    var isTargetUser: Boolean = false

    init {
        val view = inflate(context, R.layout.item_edit_profile_choose_style, this)
        itemValue = view.findViewById(R.id.itemValue)
        txtRequired = view.findViewById(R.id.txtRequired)
        itemNameChoose = view.findViewById(R.id.itemNameChoose)

        // The whole row is the tap target; onClick dispatches on chooseStyle.
        view.setOnClickListener {
            onClick(
                this
            )
        }
    }

    /**
     * Fills the starting text. It shows the hint when value, birthday and oldCategory are all
     * null. Otherwise it shows the birthday string first, then the matched entry's name unless
     * that name equals the hint, then oldCategory. Example: value 3 with an entry whose value is 3
     * and whose name differs from the hint shows that name. The matched entry is also cached in
     * dataEnum.
     */
    private fun setItemValue(
        value: Int?,
        list: List<DataEnum>?,
        hint: String?,
        birthdayValue: String?,
        oldCategory: String?
    ) {
        if (value == null && birthdayValue == null && oldCategory == null) {
            itemValue?.let {
                it.text = ""
                it.hint = hint
            }
        } else {
            dataEnum = if (list != null) {
                list.getDataEnumFromValue(value)
            } else
                null

            if (birthdayValue != null) {
                itemValue?.apply {
                    text = birthdayValue
                }
            } else {
                if (dataEnum?.valueName != hint && dataEnum != null) {
                    itemValue?.apply {
                        text = dataEnum?.valueName
                    } ?: return

                } else if (oldCategory != null) {
                    itemValue?.apply {
                        text = oldCategory
                    }
                }
            }

        }
    }

    /**
     * Linear search for the first entry whose value equals value; a null value or no match gives
     * null.
     */
    private fun List<DataEnum>.getDataEnumFromValue(value: Int?): DataEnum? {
        try {
            for (i in this.indices) {
                val valueCurrent = this[i].value
                if (value != null && valueCurrent == value) {
                    return this[i]
                }
            }
            return null
        } catch (e: Exception) {
        }
        return null
    }

    private fun onClickItemChooseStyle() {
        // The host must be an EditProfileActivity, otherwise this cast throws.
        val context = context as EditProfileActivity
        context.showListDialogChooseCustom(
            getCategoryFromText(itemValue?.text.toString()),
            { category ->
                onChooseListener(category)
            })
    }

    /**
     * Maps the shown text back to a Category so the dialog can preselect it; any other text,
     * including an empty one, gives null.
     */
    private fun getCategoryFromText(text: String): Category? {
        return when (text) {
            Category.LOVE.text -> Category.LOVE
            Category.MARRY.text -> Category.MARRY
            Category.FORBIDDEN.text -> Category.FORBIDDEN
            Category.REHABILITATION.text -> Category.REHABILITATION
            Category.COUPlE.text -> Category.COUPlE
            else -> null
        }

    }

    /**
     * The Category goes in as the DataEnum argument with null text, the same shape as list-style
     * picks.
     */
    private fun onChooseListener(category: Category) {
        itemValue?.apply {
            text = category.valueName
        }
        onTextValueChanged?.invoke(null, category)
    }


    private fun onClickItemBirthdayStyle(isTargetUser: Boolean) {
        val hint = context.resources.getString(R.string.register_birthday_hint)
        // While the row still shows the birthday hint, the picker starts from the date in
        // hint_birthday instead of parsing the hint text.
        var currentDate = if (itemValue?.text == hint) {
            getCurrentDateFromString(
                context.getString(R.string.hint_birthday),
                "yyyy年MM月dd日"
            )
        } else {
            getCurrentDateFromString(itemValue?.text.toString(), "yyyy年MM月dd日")
        }

        // Only the target-user picker adds a clear action, which empties the text and reports an
        // empty string rather than null.
        if (!isTargetUser) {
            context.pickDate(
                currentDate,
                null,
                getMaxDate()
            ) {
                currentDate = it
                itemValue?.apply {
                    text = it.formatTimeToString("yyyy年MM月dd日")
                }
                onTextValueChanged?.invoke(it.formatTimeToString("yyyy年MM月dd日"), null)
                // Only a real picked date switches to the value colour; the clear action leaves
                // the colour unchanged.
                if (itemValue?.text != hint) {
                    setColorText()
                }
            }
        } else {
            context.pickDateClear(
                currentDate,
                null,
                getMaxDate(),
                {
                    currentDate = it
                    itemValue?.apply {
                        text = it.formatTimeToString("yyyy年MM月dd日")
                    }
                    onTextValueChanged?.invoke(it.formatTimeToString("yyyy年MM月dd日"), null)
                    if (itemValue?.text != hint) {
                        setColorText()
                    }
                },
                {
                    onTextValueChanged?.invoke("", null)
                    itemValue?.apply {
                        text = ""
                    }
                }
            )
        }
    }

    private fun onClickItemListStyle() {
        this.list?.let { dataList ->
            val list: MutableList<String> = dataList.map { it.valueName } as MutableList<String>
            context.showListDialogCustom(list, {
                onClickItemOnListListener(it, dataList)
            })
        }
    }

    private fun onClickItemOnListListener(position: Int, list: List<DataEnum>) {
        // Position 0 is treated as an unset entry, except in a list whose first entry has
        // Aquarius's name, where it is a real choice.
        if (position == 0 && list[0].valueName != Constellation.Aquarius.valueName) {
            // The first entry clears the value unless its name is blank
            if (position != 0 || !list[0].valueName.isBlank()) {
                itemValue?.text = ""
                onTextValueChanged?.invoke(null, list[0])
            }
        } else {
            // Example: position 2 colours the text, shows list[2].valueName and reports list[2].
            setColorText()
            itemValue?.text = list[position].valueName
            onTextValueChanged?.invoke(null, list[position])
        }
    }

    /**
     * Applies the value text colour; setItemValue never calls this, so starting values keep the
     * layout's colour.
     */
    internal fun setColorText() {
        itemValue?.setTextColor(context.resources.getColor(R.color.color_item_text_value, null))
    }

    companion object {
        const val ITEM_LIST_STYLE = 0
        const val BIRTHDAY_STYLE = 1
        const val ITEM_CHOOSE_STYLE = 2
    }


    /**
     * Receives the row itself from the init listener; the type check lets it act on that view's
     * own style and isTargetUser.
     */
    fun onClick(view: View) {
        if (view is ItemEditProfileChooseStyleView) {
            when (view.chooseStyle) {
                ITEM_LIST_STYLE -> {
                    view.onClickItemListStyle()
                }
                BIRTHDAY_STYLE -> {
                    view.onClickItemBirthdayStyle(view.isTargetUser)
                }
                ITEM_CHOOSE_STYLE -> {
                    view.onClickItemChooseStyle()
                }
            }
        }
    }

    /**
     * Must run before the row is tapped, since it sets the style, list and callback that onClick
     * relies on. hint defaults to the not_set string, and chooseStyle defaults to list style.
     */
    fun set(
        isRequired: Boolean = false,
        value: Int? = null,
        birthdayValue: String? = null,
        hint: String = context.resources.getString(R.string.not_set),
        list: List<DataEnum>?,
        chooseStyle: Int = 0,
        itemName: String,
        oldCategory: String? = null,
        onTextValueChanged: ((value: String?, dataEnum: DataEnum?) -> Unit),
        isTargetUser: Boolean = false
    ) {
        if (isRequired) {
            txtRequired?.visibility = View.VISIBLE
        } else {
            txtRequired?.visibility = View.GONE
        }
        this.value = value
        this.birthdayValue = birthdayValue
        this.list = list
        this.hint = hint
        this.chooseStyle = chooseStyle
        itemNameChoose?.text = itemName
        // The starting text is filled before the callback is stored, and setItemValue never
        // invokes it, so setting a value reports no change.
        setItemValue(value, list, hint, birthdayValue, oldCategory)
        this.onTextValueChanged = onTextValueChanged
        this.isTargetUser = isTargetUser
    }
}
