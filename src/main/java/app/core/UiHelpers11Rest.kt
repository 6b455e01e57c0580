/*
 * Holds Compose UI pieces for settings toggles, the blocked-words list, comment empty states, an
 * error dialog and a call-to-action button, plus a view focus search, a generic graph walk and an
 * HTTP cache check, all as static members of one companion. Each composable opens a restart group,
 * merges the caller's changed bits with the composer's own comparisons, and skips when those bits
 * allow it. Otherwise it remembers callbacks keyed on the arguments they capture, emits child UI,
 * and registers a restart block with the same arguments. settingState routes to settingSwitch or
 * featureToggleCard, and optionalSettingRow to settingToggleRow, passing shifted change bits down.
 * findNextFocus relies on findView, dfs and ifAny rely on visitNode, and addFocusables shares
 * FocusSorter's rect pool and comparators across its recursion.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // ComposeUiNode's node setters are @PublishedApi internal
@file:OptIn(InternalComposeApi::class)
package app.core

import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.platform.LocalContext

import fm.anchor.android.R

import java.util.Arrays

import kotlin.NoWhenBranchMatchedException
import app.core.UiHelpers11.Companion.throwIllegalArgument

@Suppress(
    "UNCHECKED_CAST",
    "USELESS_CAST",
    "INAPPLICABLE_JVM_NAME",
    "UNUSED_ANONYMOUS_PARAMETER")
abstract class UiHelpers11Rest {
  companion object {
    @JvmField
    var defaultShapeA: ShapeVector? = null

    @JvmField
    var defaultShapeB: ShapeVector? = null

    @JvmField
    var defaultShapeC: ShapeVector? = null

    @JvmField
    var defaultShapeD: ShapeVector? = null

    @JvmField
    var defaultShapeE: ShapeVector? = null

    @JvmField
    var defaultShapeF: ShapeVector? = null

    /**
     * Fixed at class initialization, with both values given to ScaleDensity set to 1.0f.
     */
    @JvmField
    val unitSize: ScaleDensity = ScaleDensity(1.0f, 1.0f)

    @JvmField
    val stdlibClassFinder: NamedSymbol = NamedSymbol("StdlibClassFinder", 0)

    /**
     * Bundles all input-session collaborators into one InputSessionBlock, with null as its last
     * argument, and hands it to ScopeRunner.runScoped. The Nothing return type means a normal
     * return is impossible, so callers only regain control through an exception.
     */
    @JvmStatic
    suspend fun createDispatcher(
      host: InputSessionHost,
      fieldState: InputFieldState,
      layoutState: InputLayoutState,
      options: InputOptions,
      contentConfig: InputContentConfig,
      actionHandler: InputActionHandler,
      inputMethod: InputMethodAdapter,
      selectionUpdater: SelectionUpdater,
      viewConfig: InputViewConfig,
    ): Nothing {
      ScopeRunner.runScoped(InputSessionBlock(selectionUpdater, fieldState, layoutState, inputMethod, host, options,
          contentConfig, actionHandler, viewConfig, null))
    }

    /**
     * Works like createDispatcher, except that the InputMethodAdapter is built here from
     * host.view, so callers cannot supply their own adapter.
     */
    @JvmStatic
    suspend fun launchDispatcher(
      host: InputSessionHost,
      fieldState: InputFieldState,
      layoutState: InputLayoutState,
      options: InputOptions,
      contentConfig: InputContentConfig,
      actionHandler: InputActionHandler,
      selectionUpdater: SelectionUpdater,
      viewConfig: InputViewConfig,
    ): Nothing {
      val view: View = host.view
      // API 34 and later get their own input method adapter
      val inputMethod: InputMethodAdapter =
          if (Build.VERSION.SDK_INT >= 34) InputMethodAdapterApi34(view, 11) else InputMethodAdapter(view, 11)
      // Control never comes back from this call, which is why this function can also declare
      // Nothing.
      createDispatcher(host, fieldState, layoutState, options, contentConfig, actionHandler, inputMethod,
          selectionUpdater, viewConfig)
    }

    // Adjusts a packed range after the packed range "new" was removed from the text.
    @JvmStatic
    fun clampRange(old: Long, new: Long): Long {
      // start and end begin as the old range's bounds and are rewritten below; new is only read.
      var start: Int = PackedRange.start(old)
      var end: Int = PackedRange.end(old)
      // Overlap test: the deleted range begins before old ends, and old begins before the deleted
      // range ends. Old 5..10 and deleted 8..12 overlap because 8 < 10 and 5 < 12. Deleted 10..12
      // does not overlap, so touching ranges take the later branch.
      if ((PackedRange.start(new) < PackedRange.end(old)) and (PackedRange.start(old) < PackedRange.end(new))) {
        // When the deleted range covers all of old, the result collapses to an empty range at the
        // deletion start.
        if (PackedRange.contains(new, old)) {
          start = PackedRange.start(new)
          end = start
        } else if (PackedRange.contains(old, new)) {
          // When the deletion lies inside old, only the end moves left by the deleted length, so
          // old 2..12 minus 5..8 gives 2..9.
          end -= PackedRange.length(new)
        } else {
          val deletedStart: Int = PackedRange.start(new)
          // Partial overlap: if the deletion starts after old starts, it cut old's tail, so old
          // now ends where the deletion began; old 5..10 minus 8..12 gives 5..8.
          if (start >= PackedRange.end(new) || deletedStart > start) {
            end = PackedRange.start(new)
          } else {
            // Otherwise the deletion cut old's head. Start moves back to the deletion start and
            // end shifts by the deleted length, so old 5..10 minus 3..7 gives 3..6.
            start = PackedRange.start(new)
            end -= PackedRange.length(new)
          }
        }
      } else if (end > PackedRange.start(new)) {
        // No overlap while old ends after the deletion starts means the deletion lies wholly
        // before old, so both ends shift left; old 5..10 minus 2..4 gives 3..8. A deletion at or
        // after old's end leaves old unchanged.
        start -= PackedRange.length(new)
        end -= PackedRange.length(new)
      }
      // The adjusted bounds are packed back into one Long by RangeFactory.pack.
      return RangeFactory.pack(start, end)
    }

    /**
     * Renders a settings toggle row wired to a remembered result launcher. In the changed mask
     * each parameter owns a three-bit slot: value at 0xe, onResult at 0x70, onChange at 0x380 and
     * modifier at 0x1c00. Within a slot the code writes 4, 32 or 256 for a different value and 2,
     * 16 or 128 for an equal one.
     */
    @JvmStatic
    fun launcherToggle(
      value: ToggleValue,
      onResult: Callback,
      onChange: Callback,
      modifier: Modifier,
      composer: Composer,
      changed: Int,
    ) {
      composer.startRestartGroup(518472323)
      // A slot the caller left at zero has an unknown state, so the composer compares the argument
      // itself; otherwise the caller's bits are kept.
      var dirty: Int = if ((changed and 6) == 0) {
        (if (composer.changedInstance(value)) 4 else 2) or changed
      } else {
        changed
      }
      if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(onResult)) 32 else 16)
      }
      // The final or 0xc00 sets both low bits of the modifier slot, so the modifier never counts
      // as changed here.
      val flags: Int = (if ((changed and 0x180) == 0) {
        dirty or (if (composer.changedInstance(onChange)) 256 else 128)
      } else {
        dirty
      }) or 0xc00
      val usedModifier: Modifier
      // 0x493 keeps bit 0, which forces recomposition, and the low bit of each of the four slots.
      // Equality with 1170, which is 2 + 16 + 128 + 1024, means no forced recomposition and every
      // slot unchanged, so earlier output is reused while the composer is skipping.
      if ((flags and 0x493) == 1170 && composer.skipping) {
        composer.skipToGroupEnd()
        // On a skip the caller's modifier is kept, so the restart block replays it.
        usedModifier = modifier
      } else {
        // On a full run the plain Modifier is used and later recorded in the restart block in
        // place of the argument.
        usedModifier = Modifier
        val contract = ResultContract(0)
        composer.startReplaceGroup(5004770)
        val resultFlags: Int = flags and 0x70
        var cachedResult: Any? = composer.rememberedValue()
        val empty: EmptyMarker = ComposerSentinels.EMPTY
        // resultFlags of 32 means onResult was reported different. The forwarding callback is
        // rebuilt only then, or when nothing is remembered at this slot yet, so the launcher gets
        // the same callback across recompositions.
        if (resultFlags == 32 || cachedResult === empty) {
          cachedResult = ForwardingCallback(onResult, 10)
          composer.updateRememberedValue(cachedResult)
        }
        val resultCallback = cachedResult as Callback
        composer.endReplaceGroup()
        // The helper remembers the launcher from the contract and the cached callback; its
        // identity is compared in the next group.
        val launcher: ResultLauncher = ComposeHelpers.rememberLauncher(contract, resultCallback, composer)
        composer.startReplaceGroup(-1746271574)
        // The combined callback captures launcher, onChange and onResult, so a change to any of
        // the three forces a new instance.
        val invalid: Boolean =
            ((flags and 0x380) == 256) or composer.changedInstance(launcher) or (resultFlags == 32)
        var cachedChange: Any? = composer.rememberedValue()
        if (invalid || cachedChange === empty) {
          cachedChange = CombinedCallback(launcher, onChange, onResult, 12)
          composer.updateRememberedValue(cachedChange)
        }
        val changeCallback = cachedChange as Callback
        composer.endReplaceGroup()
        // Masking with 0x1f8e forwards the value, onChange and modifier slots to the same
        // positions in toggleRow and clears slot 1 and bit 0. toggleRow's second argument is the
        // locally built callback, not onResult.
        SettingsToggles.toggleRow(value, changeCallback, onChange, usedModifier, null, composer, flags and 0x1f8e, 16)
      }
      // endRestartGroup returns null when nothing in this group can be invalidated. Otherwise the
      // registered block re-invokes the function with the same arguments and the original changed
      // bits, recomposing only this scope.
      val scope: ScopeUpdateScope? = composer.endRestartGroup()
      if (scope != null) {
        scope.updateScope(ToggleRestartBlock(value, onResult, onChange, usedModifier, changed, 5))
      }
    }

    /**
     * Emits a column node directly, then fills it with a title and a subtitle taken from string
     * resources and styled and spaced from AppTheme.
     */
    @JvmStatic
    fun BlockedWordsHeader(modifier: Modifier, composer: Composer, changed: Int) {
      composer.startRestartGroup(1448143679)
      val usedModifier: Modifier
      // or 6 sets bits 1 and 2, so after masking with 3 the result is 2 exactly when bit 0, the
      // forced-recomposition bit, is clear. For changed 0 this gives 6 and 3 = 2, so the header
      // can skip.
      if (((changed or 6) and 3) == 2 && composer.skipping) {
        composer.skipToGroupEnd()
        usedModifier = modifier
      } else {
        val base: Modifier = Modifier
        val policy: ColumnPolicy = ColumnPolicies.columnPolicy(Arrangement.Top, Alignment.Start, composer, 0)
        val keyHash: Long = composer.compoundKeyHash
        // Folds the 64-bit compound key hash into an Int by xoring its high half into its low half
        // before truncating.
        val hash: Int = (keyHash xor (keyHash ushr 32)).toInt()
        val localMap: LocalValuesMap = composer.currentCompositionLocalMap
        val materialized: Modifier = ModifierMaterializer.materialize(composer, base)
        val factory: NodeFactory = ComposeUiNode.Constructor
        // A node is created only while the composer is inserting new content; on later passes the
        // existing node is reused and updated by the setters below.
        composer.startReusableNode()
        if (composer.inserting) {
          composer.createNode(factory)
        } else {
          composer.useNode()
        }
        updaterSet(policy, composer, ComposeUiNode.SetMeasurePolicy)
        updaterSet(localMap, composer, ComposeUiNode.SetResolvedCompositionLocals)
        val setHash: NodeSetter = ComposeUiNode.SetCompositeKeyHash
        // The key hash is written to the node only on insertion or when it differs from the
        // remembered value, so an unchanged hash causes no node write on recomposition.
        if (composer.inserting || !ComposeHelpers.isEqual(composer.rememberedValue(), hash)) {
          applyKeyHash(hash, composer, hash, setHash)
        }
        updaterSet(materialized, composer, ComposeUiNode.SetModifier)
        val title: String = ResourceStrings.stringResource(R.string.blocked_words_blocked_list_title, composer)
        val titleStyle: TextStyleSpec = AppTheme.typography(composer).titleStyle
        // The title uses the large spacing as the second padding value; the subtitle below uses
        // the small spacing and the secondary text color.
        TextViews.text(title, app.core.padding(base, 0.0f,
            AppTheme.dimensions(composer).spacing.large, 0.0f, 0.0f, 13), titleStyle, 0L, null, 0,
            false, null, 0, null, composer, 0, 0, 2040)
        val subtitle: String = ResourceStrings.stringResource(R.string.blocked_words_blocked_list_subtitle, composer)
        val subtitleStyle: TextStyleSpec = AppTheme.typography(composer).subtitleStyle
        val textColors: TextColors = AppTheme.colors(composer).text
        TextViews.text(subtitle, app.core.padding(base, 0.0f,
            AppTheme.dimensions(composer).spacing.small, 0.0f, 0.0f, 13), subtitleStyle, textColors.secondary, null, 0,
            false, null, 0, null, composer, 0, 0, 2032)
        // Closes the column node opened by startReusableNode; each start needs exactly one
        // matching endNode.
        composer.endNode()
        // base is the plain Modifier, so after a full run the restart block receives it rather
        // than the caller's modifier.
        usedModifier = base
      }
      val scope: ScopeUpdateScope? = composer.endRestartGroup()
      if (scope != null) {
        scope.updateScope(ModifierRestartBlock(usedModifier, changed, 3))
      }
    }

    /**
     * Shows one blocked word in a column: a row holding the word text and a clickable delete icon,
     * followed by a divider. The composer is always asked about word, onDelete and modifier, and
     * the results are ORed over the caller's bits.
     */
    @JvmStatic
    fun DeleteWordRow(word: String, onDelete: Callback, modifier: Modifier, composer: Composer, changed: Int) {
      composer.startRestartGroup(765538127)
      val flags: Int = changed or (if (composer.changed(word)) 4 else 2) or
          (if (composer.changedInstance(onDelete)) 32 else 16) or (if (composer.changedInstance(modifier)) 256 else 128)
      // 0x93 checks bit 0 and the low bit of three slots; 146, which is 2 + 16 + 128, means word,
      // onDelete and modifier were all reported unchanged.
      if ((flags and 0x93) == 146 && composer.skipping) {
        composer.skipToGroupEnd()
      } else {
        val base: Modifier = Modifier
        val columnPolicy: ColumnPolicy = ColumnPolicies.columnPolicy(Arrangement.Top, Alignment.Start, composer, 0)
        val columnKeyHash: Long = composer.compoundKeyHash
        val columnHash: Int = (columnKeyHash xor (columnKeyHash ushr 32)).toInt()
        val columnLocals: LocalValuesMap = composer.currentCompositionLocalMap
        // Only the outer column gets the caller's modifier; the inner row is built from the plain
        // Modifier, padded using the large spacing.
        val columnModifier: Modifier = ModifierMaterializer.materialize(composer, modifier)
        // The same factory builds both the column and the nested row node.
        val factory: NodeFactory = ComposeUiNode.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
          composer.createNode(factory)
        } else {
          composer.useNode()
        }
        val setMeasurePolicy: NodeSetter = ComposeUiNode.SetMeasurePolicy
        updaterSet(columnPolicy, composer, setMeasurePolicy)
        val setLocalMap: NodeSetter = ComposeUiNode.SetResolvedCompositionLocals
        updaterSet(columnLocals, composer, setLocalMap)
        val setHash: NodeSetter = ComposeUiNode.SetCompositeKeyHash
        if (composer.inserting || !ComposeHelpers.isEqual(composer.rememberedValue(), columnHash)) {
          applyKeyHash(columnHash, composer, columnHash, setHash)
        }
        val setModifier: NodeSetter = ComposeUiNode.SetModifier
        updaterSet(columnModifier, composer, setModifier)
        val rowPadding: Modifier =
            app.core.paddingSymmetric(0.0f, AppTheme.dimensions(composer).spacing.large, 1, base)
        val rowPolicy: RowPolicy = RowPolicies.rowPolicy(Arrangement.Start, Alignment.Top, composer, 0)
        val rowKeyHash: Long = composer.compoundKeyHash
        val rowHash: Int = (rowKeyHash xor (rowKeyHash ushr 32)).toInt()
        val rowLocals: LocalValuesMap = composer.currentCompositionLocalMap
        val rowModifier: Modifier = ModifierMaterializer.materialize(composer, rowPadding)
        // Starts the nested row node inside the column; its setters reuse the NodeSetter values
        // fetched for the column.
        composer.startReusableNode()
        if (composer.inserting) {
          composer.createNode(factory)
        } else {
          composer.useNode()
        }
        updaterSet(rowPolicy, composer, setMeasurePolicy)
        updaterSet(rowLocals, composer, setLocalMap)
        if (composer.inserting || !ComposeHelpers.isEqual(composer.rememberedValue(), rowHash)) {
          applyKeyHash(rowHash, composer, rowHash, setHash)
        }
        updaterSet(rowModifier, composer, setModifier)
        val wordStyle: TextStyleSpec = AppTheme.typography(composer).itemStyle
        if (!(0.8f > 0.0)) {
          LayoutChecks.fail("invalid weight; must be greater than zero")
        }
        // The word's modifier is a layout weight of 0.8 with fill set to true.
        val element = LayoutWeightElement(0.8f, true)
        val wordFlags: Int = flags and 0xe
        TextViews.text(word, element, wordStyle, 0L, null, 0, false, null, 0, null, composer, wordFlags, 0, 2040)
        val icon: IconRef = IconRef.deleteIcon
        val description = ContentDescription(
            ResourceStrings.stringResource(R.string.blocked_words_blocked_list_delete_content_desc, composer))
        val iconColors: IconColors = AppTheme.colors(composer).icon
        composer.startReplaceGroup(-1633490746)
        // wordFlags equal to 4 means the word was reported different. The click action captures
        // word and onDelete, so it is rebuilt when either changes.
        val invalid: Boolean = (wordFlags == 4) or ((flags and 0x70) == 32)
        var cached: Any? = composer.rememberedValue()
        if (invalid || cached === ComposerSentinels.EMPTY) {
          cached = DeleteClick(0, word, onDelete)
          composer.updateRememberedValue(cached)
        }
        val onClick = cached as Action
        composer.endReplaceGroup()
        // clickable wraps base first and size is applied around it, with the size taken from the
        // medium icon dimension.
        val iconModifier: Modifier = app.core.size(
            app.core.clickable(base, false, null, null, onClick, 15),
            AppTheme.dimensions(composer).iconSizes.medium)
        val iconFlags: Int = IconRef.defaultFlags
        IconViews.icon(icon, description, iconModifier, iconColors.tint, 0L, false, composer, iconFlags, 48)
        // The first endNode closes the row, so the divider becomes the column's second child
        // before the next endNode closes the column. Swapping the order would put the divider
        // inside the row.
        composer.endNode()
        CommonViews.divider(0.0f, 6, 2, AppTheme.colors(composer).icon.divider, composer, base)
        composer.endNode()
      }
      val scope: ScopeUpdateScope? = composer.endRestartGroup()
      if (scope != null) {
        // This restart block replays the caller's modifier, since this function never replaces it.
        scope.updateScope(WordRowRestartBlock(word, onDelete, modifier, changed, 0))
      }
    }

    /**
     * Renders a labeled toggle row for a SettingItem, with the toggle showing item.checked. Slot 2
     * tracks the local base modifier rather than a parameter, and onChange sits in slot 3 at
     * 0xc00.
     */
    @JvmStatic
    fun settingToggleRow(item: SettingItem, label: String, onChange: Callback, composer: Composer, changed: Int) {
      val base: Modifier = Modifier
      composer.startRestartGroup(-1750992434)
      // If bit 8 of changed is clear, item is compared by equality; if it is set, item is compared
      // by instance identity.
      var flags: Int = if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) composer.changed(item) else composer.changedInstance(item)) 4 else 2) or changed
      } else {
        changed
      }
      if ((changed and 0x30) == 0) {
        flags = flags or (if (composer.changed(label)) 32 else 16)
      }
      if ((changed and 0x180) == 0) {
        flags = flags or (if (composer.changedInstance(base)) 256 else 128)
      }
      if ((changed and 0xc00) == 0) {
        flags = flags or (if (composer.changedInstance(onChange)) 2048 else 1024)
      }
      if ((flags and 0x493) == 1170 && composer.skipping) {
        composer.skipToGroupEnd()
      } else {
        val toggleValue = SimpleToggleValue(item.checked)
        composer.startReplaceGroup(-1746271574)
        // Item counts as changed when its slot says different, or when instance comparison was
        // requested and the composer sees a new instance.
        val itemChanged: Boolean =
            (flags and 0xe) == 4 || ((flags and 8) != 0 && composer.changedInstance(item))
        val callbackFlags: Int = flags and 0x1c00
        // callbackFlags equal to 2048 means onChange was reported different.
        val invalid: Boolean = itemChanged or ((flags and 0x70) == 32) or (callbackFlags == 2048)
        var cachedChange: Any? = composer.rememberedValue()
        val empty: EmptyMarker = ComposerSentinels.EMPTY
        if (invalid || cachedChange === empty) {
          // Captures item, label and onChange, so a change to any of them replaces the remembered
          // callback.
          cachedChange = CombinedCallback(item, label, onChange, 18)
          composer.updateRememberedValue(cachedChange)
        }
        val changeCallback = cachedChange as Callback
        composer.endReplaceGroup()
        composer.startReplaceGroup(5004770)
        var cachedClick: Any? = composer.rememberedValue()
        if (callbackFlags == 2048 || cachedClick === empty) {
          // Captures only onChange, so it depends on that slot alone.
          cachedClick = ForwardingCallback(onChange, 24)
          composer.updateRememberedValue(cachedClick)
        }
        val clickCallback = cachedClick as Callback
        composer.endReplaceGroup()
        // 8 asks toggleRow to compare its value by instance. Shifting flags left by 3 moves the
        // base modifier's slot from 0x380 into toggleRow's modifier slot at 0x1c00.
        SettingsToggles.toggleRow(toggleValue, changeCallback, clickCallback, base, null, composer,
            8 or ((flags shl 3) and 0x1c00), 16)
      }
      val scope: ScopeUpdateScope? = composer.endRestartGroup()
      if (scope != null) {
        scope.updateScope(SettingRowRestartBlock(item, label, onChange, changed, 20))
      }
    }

    /**
     * Like settingToggleRow, but with no label, a nullable modifier and onChange in slot 2. or
     * 0x30 marks the modifier slot as unchanging, so the 0x93 == 146 skip test depends only on
     * item and onChange.
     */
    @JvmStatic
    fun settingSwitch(item: SettingItem, modifier: Modifier?, onChange: Callback, composer: Composer, changed: Int) {
      composer.startRestartGroup(65178384)
      var flags: Int = (if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) composer.changed(item) else composer.changedInstance(item)) 4 else 2) or changed
      } else {
        changed
      }) or 0x30
      if ((changed and 0x180) == 0) {
        flags = flags or (if (composer.changedInstance(onChange)) 256 else 128)
      }
      val usedModifier: Modifier?
      if ((flags and 0x93) == 146 && composer.skipping) {
        composer.skipToGroupEnd()
        usedModifier = modifier
      } else {
        // A full run always uses the plain Modifier, even when the caller passed null.
        usedModifier = Modifier
        val toggleValue = SimpleToggleValue(item.checked)
        composer.startReplaceGroup(-1633490746)
        val callbackFlags: Int = flags and 0x380
        val callbackChanged: Boolean = callbackFlags == 256
        val invalid: Boolean =
            ((flags and 0xe) == 4 || ((flags and 8) != 0 && composer.changedInstance(item))) or callbackChanged
        var cachedChange: Any? = composer.rememberedValue()
        val empty: EmptyMarker = ComposerSentinels.EMPTY
        if (invalid || cachedChange === empty) {
          // The change callback captures onChange and item and is rebuilt when either changes; the
          // click callback below captures onChange only.
          cachedChange = SettingChangeCallback(onChange, item, 2)
          composer.updateRememberedValue(cachedChange)
        }
        val changeCallback = cachedChange as Callback
        composer.endReplaceGroup()
        composer.startReplaceGroup(5004770)
        var cachedClick: Any? = composer.rememberedValue()
        if (callbackFlags == 256 || cachedClick === empty) {
          cachedClick = IndexedCallback(onChange, 25)
          composer.updateRememberedValue(cachedClick)
        }
        val clickCallback = cachedClick as Callback
        composer.endReplaceGroup()
        // Shifting by 6 moves the modifier slot from 0x70 into toggleRow's 0x1c00 slot, and 8
        // requests instance comparison of the value.
        SettingsToggles.toggleRow(toggleValue, changeCallback, clickCallback, usedModifier, null, composer,
            ((flags shl 6) and 0x1c00) or 8, 16)
      }
      val scope: ScopeUpdateScope? = composer.endRestartGroup()
      if (scope != null) {
        scope.updateScope(SettingSwitchRestartBlock(item, usedModifier, onChange, changed, 7))
      }
    }

    /**
     * Renders settingToggleRow for a non-null setting and nothing for null. The skip test covers
     * setting and onChange, with the modifier slot forced by 0x30.
     */
    @JvmStatic
    fun optionalSettingRow(
      setting: OptionalSetting?,
      modifier: Modifier,
      onChange: Callback,
      composer: Composer,
      changed: Int,
    ) {
      var usedModifier: Modifier = modifier
      composer.startRestartGroup(62636263)
      val flags: Int = (if (composer.changedInstance(setting)) 4 else 2) or changed or 0x30 or
          (if (composer.changedInstance(onChange)) 256 else 128)
      if ((flags and 0x93) == 146 && composer.skipping) {
        composer.skipToGroupEnd()
      } else {
        usedModifier = Modifier
        if (setting != null) {
          // Shifting by 3 moves onChange's slot from 0x380 into settingToggleRow's onChange slot
          // at 0x1c00. 0x188 fills that function's base-modifier slot with 0x180 and sets bit 8,
          // so item is compared by instance. The item and label slots stay zero, so the callee
          // compares them itself.
          settingToggleRow(setting.item, setting.label, onChange, composer, ((flags shl 3) and 0x1c00) or 0x188)
        }
      }
      val scope: ScopeUpdateScope? = composer.endRestartGroup()
      if (scope != null) {
        scope.updateScope(OptionalRowRestartBlock(setting, usedModifier, onChange, changed, 23))
      }
    }

    /**
     * Shows the empty state for a comment filter, choosing title and description strings by the
     * filter's ordinal. The skip test is the same four-slot check against 1170 used by
     * launcherToggle, computed inline.
     */
    @JvmStatic
    fun CommentsEmptyMessage(
      filter: Int,
      changed: Int,
      composer: Composer,
      onAction: Action,
      modifier: Modifier,
      showAction: Boolean,
    ) {
      composer.startRestartGroup(1052795261)
      if ((((if (composer.changed(ComposeSupport.ordinalOf(filter))) 4 else 2) or changed or
              (if (composer.changed(showAction)) 32 else 16) or
              (if (composer.changedInstance(modifier)) 256 else 128) or
              (if (composer.changedInstance(onAction)) 2048 else 1024)) and 0x493) == 1170 && composer.skipping) {
        composer.skipToGroupEnd()
      } else {
        // Ordinals 0 to 4 each map to one title, and any other ordinal throws
        // NoWhenBranchMatchedException. The description lookup below follows the same mapping.
        val titleRes: Int = when (ComposeSupport.ordinalOf(filter)) {
          0 -> R.string.comments_public_empty_title
          1 -> R.string.comments_review_empty_title
          2 -> R.string.comments_blocked_empty_title
          3 -> R.string.comments_all_empty_title
          4 -> R.string.comments_disabled_empty_title
          else -> throw NoWhenBranchMatchedException()
        }
        val descriptionRes: Int = when (ComposeSupport.ordinalOf(filter)) {
          0 -> R.string.comments_public_empty_description
          1 -> R.string.comments_review_empty_description
          2 -> R.string.comments_blocked_empty_description
          3 -> R.string.comments_all_empty_description
          4 -> R.string.comments_disabled_empty_description
          else -> throw NoWhenBranchMatchedException()
        }
        composer.startReplaceGroup(1849434622)
        // Remembered with no key, so the semantics block is stored once and reused for the life of
        // this slot.
        var cached: Any? = composer.rememberedValue()
        if (cached === ComposerSentinels.EMPTY) {
          cached = SemanticsBlocks.emptyStateSemantics
          composer.updateRememberedValue(cached)
        }
        val semanticsBlock = cached as Callback
        composer.endReplaceGroup()
        val semanticsModifier: Modifier = SemanticsModifiers.semantics(modifier, true, semanticsBlock)
        val title = StringRes(titleRes)
        val description = StringRes(descriptionRes)
        // Filter 1 hides its description unless the action is shown
        val shownDescription: StringRes? = if (!showAction && filter == 1) null else description
        composer.startReplaceGroup(-1875993377)
        // Only filter 1 gets an action, built as a composable lambda around onAction. With
        // showAction false it keeps the action but loses its description, so filter 1 with
        // showAction false shows a title and an action only.
        val action: ComposableLambda? = if (filter == 1) {
          ComposableLambdas.composableLambda(2007209597, EmptyStateAction(3, onAction), composer)
        } else {
          null
        }
        composer.endReplaceGroup()
        CommonViews.emptyState(semanticsModifier, null, title, shownDescription, null, action, composer, 0, 38)
      }
      val scope: ScopeUpdateScope? = composer.endRestartGroup()
      if (scope != null) {
        scope.updateScope(EmptyStateRestartBlock(filter, showAction, modifier, onAction, changed, 0))
      }
    }

    /**
     * Wraps content in a theme chosen by dark. Bit 1 of defaults means the caller did not supply
     * darkTheme.
     */
    @JvmStatic
    fun AdaptiveSwitch(darkTheme: Boolean, content: ComposableLambda, composer: Composer, changed: Int, defaults: Int) {
      var dark: Boolean = darkTheme
      composer.startRestartGroup(-1962572032)
      // For a defaulted darkTheme the slot is marked same (2) whatever the argument. The skip test
      // 0x13 == 18 then means no forced recomposition with both slots unchanged.
      if (((if ((changed and 6) == 0) {
            (if ((defaults and 1) == 0 && composer.changed(dark)) 4 else 2) or changed
          } else {
            changed
          }) and 0x13) == 18 && composer.skipping) {
        composer.skipToGroupEnd()
      } else {
        // Defaults are resolved inside their own group, so that work can be skipped on
        // recomposition.
        composer.startDefaults()
        // Bit 1 of changed with valid defaults means the defaults were already resolved, so this
        // group is skipped and the passed value is used as is.
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
          composer.skipToGroupEnd()
        } else if ((defaults and 1) != 0) {
          // Default follows the system theme of the current context
          dark = CommentUiHelpers.isDarkTheme(composer.consume(LocalContext))
        }
        composer.endDefaults()
        // Only the first argument to themed differs between dark and light; content is passed
        // through unchanged.
        ThemeScopes.themed(if (dark) 11 else 10, null, content, composer, 384)
      }
      val scope: ScopeUpdateScope? = composer.endRestartGroup()
      if (scope != null) {
        // The restart block carries the resolved dark value together with the original defaults
        // bits.
        scope.updateScope(ThemedRestartBlock(dark, content, changed, defaults, 0))
      }
    }

    /**
     * Routes a setting state: ToggleSettingState goes to settingSwitch, FeatureSettingState to
     * featureToggleCard, null to an empty group, and any other non-null type throws. Each branch
     * has its own replace-group key, so switching kinds discards the previous subtree instead of
     * reusing its slots.
     */
    @JvmStatic
    fun settingState(state: SettingState?, modifier: Modifier, onChange: Callback, composer: Composer, changed: Int) {
      var usedModifier: Modifier = modifier
      composer.startRestartGroup(1798397000)
      val flags: Int = (if (composer.changed(state)) 4 else 2) or changed or 0x30 or
          (if (composer.changedInstance(onChange)) 256 else 128)
      if ((flags and 0x93) == 146 && composer.skipping) {
        composer.skipToGroupEnd()
      } else {
        usedModifier = Modifier
        if (state is ToggleSettingState) {
          composer.startReplaceGroup(1682671258)
          // flags and 0x380 keeps onChange's slot, which is also settingSwitch's onChange slot,
          // and 8 requests instance comparison of item.
          settingSwitch(state.item, null, onChange, composer, (flags and 0x380) or 8)
          composer.endReplaceGroup()
        } else if (state is FeatureSettingState) {
          composer.startReplaceGroup(1682674253)
          // 0x3f0 forwards slots 1 and 2 unchanged; slot 0 is left at zero, so featureToggleCard
          // compares state itself.
          featureToggleCard(state, onChange, composer, flags and 0x3f0)
          composer.endReplaceGroup()
        } else {
          if (state != null) {
            // A non-null state of any other type throws the error built by
            // ComposeErrors.invalidBranch.
            throw ComposeErrors.invalidBranch(1682669562, composer, false)
          }
          // Null still opens and closes an empty group, keeping the group structure in line with
          // the other branches.
          composer.startReplaceGroup(1682675820)
          composer.endReplaceGroup()
        }
      }
      val scope: ScopeUpdateScope? = composer.endRestartGroup()
      if (scope != null) {
        scope.updateScope(SettingStateRestartBlock(state, usedModifier, onChange, changed, 10))
      }
    }

    /**
     * Renders a feature toggle card from a FeatureSettingState, mapping its status to a switch
     * state. It builds four remembered callbacks that capture only onChange, so each is rebuilt
     * only when onChange is reported different.
     */
    @JvmStatic
    fun featureToggleCard(state: FeatureSettingState, onChange: Callback, composer: Composer, changed: Int) {
      val base: Modifier = Modifier
      composer.startRestartGroup(-1304295155)
      var flags: Int = if ((changed and 6) == 0) {
        (if (composer.changed(state)) 4 else 2) or changed
      } else {
        changed
      }
      if ((changed and 0x30) == 0) {
        flags = flags or (if (composer.changedInstance(base)) 32 else 16)
      }
      if ((changed and 0x180) == 0) {
        flags = flags or (if (composer.changedInstance(onChange)) 256 else 128)
      }
      if ((flags and 0x93) == 146 && composer.skipping) {
        composer.skipToGroupEnd()
      } else {
        // Status ordinal 2 shows Off, ordinal 4 shows On, and every other ordinal, such as 0 or 3,
        // shows Loading.
        val statusOrdinal: Int = ComposeSupport.ordinalOf(state.status)
        val switchState: FeatureSwitch = if (statusOrdinal != 2) {
          if (statusOrdinal != 4) FeatureSwitch.Loading else FeatureSwitch.On
        } else {
          FeatureSwitch.Off
        }
        composer.startReplaceGroup(5004770)
        val callbackFlags: Int = flags and 0x380
        var cachedToggle: Any? = composer.rememberedValue()
        val empty: EmptyMarker = ComposerSentinels.EMPTY
        // Each of the four groups caches one wrapper around onChange; the wrappers differ only in
        // the number passed with it.
        if (callbackFlags == 256 || cachedToggle === empty) {
          cachedToggle = IndexedCallback(onChange, 26)
          composer.updateRememberedValue(cachedToggle)
        }
        val toggleCallback = cachedToggle as Callback
        composer.endReplaceGroup()
        composer.startReplaceGroup(5004770)
        var cachedClick: Any? = composer.rememberedValue()
        if (callbackFlags == 256 || cachedClick === empty) {
          cachedClick = IndexedAction(onChange, 5)
          composer.updateRememberedValue(cachedClick)
        }
        val onToggleClick = cachedClick as Action
        composer.endReplaceGroup()
        composer.startReplaceGroup(5004770)
        var cachedPrimary: Any? = composer.rememberedValue()
        if (callbackFlags == 256 || cachedPrimary === empty) {
          cachedPrimary = IndexedAction(onChange, 6)
          composer.updateRememberedValue(cachedPrimary)
        }
        val onPrimaryAction = cachedPrimary as Action
        composer.endReplaceGroup()
        composer.startReplaceGroup(5004770)
        var cachedSecondary: Any? = composer.rememberedValue()
        if (callbackFlags == 256 || cachedSecondary === empty) {
          cachedSecondary = IndexedAction(onChange, 7)
          composer.updateRememberedValue(cachedSecondary)
        }
        val onSecondaryAction = cachedSecondary as Action
        composer.endReplaceGroup()
        val enabled: Boolean = state.enabled
        val expanded: Boolean = state.expanded
        // Shifting by 6 moves the base modifier's slot from 0x70 into featureToggle's
        // fourth-parameter slot at 0x1c00. summary, enabled and expanded are read directly from
        // state.
        SettingsUi.featureToggle(switchState, toggleCallback, onToggleClick, base, state.summary, onPrimaryAction,
            onSecondaryAction, null, enabled, expanded, composer, (flags shl 6) and 0x1c00, 128)
      }
      val scope: ScopeUpdateScope? = composer.endRestartGroup()
      if (scope != null) {
        scope.updateScope(FeatureCardRestartBlock(changed, 26, state, onChange))
      }
    }

    /**
     * Shows an alert dialog with a fixed error title, a please-try-again message, and one OK
     * button that runs onConfirm; onDismiss goes to the dialog. or 0x180 fixes the modifier slot,
     * so skipping depends on onConfirm and onDismiss.
     */
    @JvmStatic
    fun errorDialog(changed: Int, composer: Composer, onConfirm: Action, onDismiss: Action, modifier: Modifier) {
      composer.startRestartGroup(1038922279)
      val flags: Int = (if (composer.changedInstance(onConfirm)) 4 else 2) or changed or
          (if (composer.changedInstance(onDismiss)) 32 else 16) or 0x180
      val usedModifier: Modifier
      if ((flags and 0x93) == 146 && composer.skipping) {
        composer.skipToGroupEnd()
        usedModifier = modifier
      } else {
        usedModifier = Modifier
        val title: String = ResourceStrings.stringResource(R.string.default_error_title, composer)
        val okLabel: String = ResourceStrings.stringResource(R.string.ok, composer)
        val tone: ButtonTone = ButtonTone.primary
        composer.startReplaceGroup(5004770)
        val confirmChanged: Boolean = (flags and 0xe) == 4
        var cached: Any? = composer.rememberedValue()
        // The wrapped confirm action is rebuilt only when onConfirm was reported different.
        if (confirmChanged || cached === ComposerSentinels.EMPTY) {
          cached = WrappedAction(14, onConfirm)
          composer.updateRememberedValue(cached)
        }
        val button: ButtonSpec = ButtonSpecs.create(composer, false, tone, cached as Action)
        // Shifting by 3 moves onDismiss's slot from 0x70 into the dialog's onDismiss slot at
        // 0x380; the other bits are fixed for the dialog's remaining arguments.
        Dialogs.alertDialog(title, LabeledButton(okLabel, button), onDismiss, usedModifier, null, false,
            ResourceStrings.stringResource(R.string.please_try_again, composer), null, null, composer,
            ((flags shl 3) and 0x380) or 0xc00c40, 304)
      }
      val scope: ScopeUpdateScope? = composer.endRestartGroup()
      if (scope != null) {
        scope.updateScope(ErrorDialogRestartBlock(onConfirm, onDismiss, usedModifier, changed, 3))
      }
    }

    /**
     * Shows the public-comments call-to-action button that runs onClick. or 6 fixes the modifier
     * slot, so the 0x13 == 18 test reduces to no forced recomposition and onClick unchanged.
     */
    @JvmStatic
    fun emptyCtaButton(changed: Int, composer: Composer, onClick: Action, modifier: Modifier) {
      composer.startRestartGroup(125766984)
      var flags: Int = changed or 6
      if ((changed and 0x30) == 0) {
        flags = flags or (if (composer.changedInstance(onClick)) 32 else 16)
      }
      val usedModifier: Modifier
      if ((flags and 0x13) == 18 && composer.skipping) {
        composer.skipToGroupEnd()
        usedModifier = modifier
      } else {
        usedModifier = Modifier
        // Shifting by 6 moves the modifier slot from 0xe into the button's third slot at 0x380,
        // where it receives usedModifier. onClick is handed over inside a new ButtonSpec on each
        // run.
        Buttons.button(ButtonSpec(ResourceStrings.stringResource(R.string.comments_public_empty_cta_label, composer),
            onClick), ButtonSize(4), usedModifier, null, null, null, null, null, null, ButtonLayouts.standard, composer,
            (flags shl 6) and 0x380, 6, 1016)
      }
      val scope: ScopeUpdateScope? = composer.endRestartGroup()
      if (scope != null) {
        scope.updateScope(CtaRestartBlock(usedModifier, onClick, changed, 4))
      }
    }

    // Looks for the next focus target by walking up from the view towards the root.
    @JvmStatic
    fun findNextFocus(direction: Int, view: View, root: ViewGroup): View? {
      var current: View = view
      // Direction 1 searches with a candidate matcher built from root and view, and only when the
      // view has an id. Direction 2 searches for the view named by nextFocusForwardId, and every
      // other case returns null. The values 1 and 2 match View.FOCUS_BACKWARD and
      // View.FOCUS_FORWARD.
      if (direction != 1) {
        if (direction == 2) {
          val nextFocusForwardId: Int = current.nextFocusForwardId
          // -1 is View.NO_ID, meaning no forward target is set.
          if (nextFocusForwardId != -1) {
            val matcher = IdMatcher(nextFocusForwardId, 5)
            var skipped: View? = null
            while (true) {
              // Each pass searches current's subtree but skips the child searched on the pass
              // before, so widening toward the root never rescans a subtree.
              val found: View? = findView(current, matcher, skipped)
              // Reaching root ends the search even when nothing matched, so the search never goes
              // above root.
              if (found != null || current === root) {
                return found
              }
              val parent: ViewParent? = current.parent
              // A parent that is not a View ends the walk with null.
              if (parent !is View) {
                break
              }
              skipped = current
              current = parent
            }
            return null
          }
        }
      } else if (current.id != -1) {
        val matcher = FocusCandidateMatcher(27, root, view)
        var skipped: View? = null
        while (true) {
          val found: View? = findView(current, matcher, skipped)
          if (found != null || current === root) {
            return found
          }
          val parent: ViewParent? = current.parent
          if (parent !is View) {
            break
          }
          skipped = current
          current = parent
        }
        return null
      }
      return null
    }

    // Collects focusable views, ordering the children of each group by rows and then by layout direction.
    @JvmStatic
    fun addFocusables(view: View, list: ArrayList<View>, inTouchMode: Boolean) {
      // A view qualifies only if it is visible (visibility 0), focusable, enabled and of positive
      // width and height, and in touch mode it must also be focusable in touch mode.
      val focusable: Boolean = view.visibility == 0 && view.isFocusable && view.isEnabled && view.width > 0 &&
          view.height > 0 && (!inTouchMode || view.isFocusableInTouchMode)
      if (view is ViewGroup) {
        // The list size before descendants are added; the final check uses it to tell whether any
        // descendant was added.
        val size: Int = list.size
        val focusBeforeDescendants: Boolean = view.descendantFocusability == 131072
        if (focusable && focusBeforeDescendants) {
          list.add(view)
        }
        // Children are visited unless their focus is blocked by the group.
        if (view.descendantFocusability != 393216) {
          val childCount: Int = view.childCount
          val views: Array<View> = Array(childCount) { index -> view.getChildAt(index) }
          val rightToLeft: Boolean = view.layoutDirection == 1
          // Sorting is needed only with two or more children; otherwise children keep their order.
          if (childCount >= 2) {
            val pool: RectPool = FocusSorter.pool
            // Grows the shared rect pool so at least childCount rects exist; the pool is never
            // shrunk.
            val missing: Int = childCount - pool.size
            for (index in 0 until missing) {
              pool.add(Rect())
            }
            val rects: ViewRectMap = FocusSorter.rectsByView
            // Each child's drawing rect is mapped into this group's coordinates and stored by
            // view, so the comparators compare all siblings in one coordinate space.
            for (index in 0 until childCount) {
              val child: View = views[index]
              val rect = pool.get(FocusSorter.poolIndex++) as Rect
              child.getDrawingRect(rect)
              view.offsetDescendantRectToMyCoords(child, rect)
              rects.put(child, rect)
            }
            val byTop: ViewComparator = FocusSorter.topComparator
            if (childCount > 1) {
              // Sorts all children by top edge before rows are formed.
              Arrays.sort(views, byTop)
            }
            // A child starts a new row when its top is at or below the lowest bottom in the
            // current row; overlapping children join the row and may push its bottom down. With A
            // 0..10, B 5..15 and C 20..30, the rows are {A, B} and {C}, because 5 < 10 but 20 >=
            // 15.
            var bottom: Int = (rects.get(views[0]) as Rect).bottom
            // The start comparator reads this direction, so rows sort right to left in an RTL
            // group.
            FocusSorter.layoutDirection = if (rightToLeft) -1 else 1
            var rowStart = 0
            val byStart: ViewComparator = FocusSorter.startComparator
            for (index in 0 until childCount) {
              val rect = rects.get(views[index]) as Rect
              if (rect.top >= bottom) {
                if (index - rowStart > 1) {
                  // Each finished row with two or more children is sorted by start edge.
                  Arrays.sort(views, rowStart, index, byStart)
                }
                bottom = rect.bottom
                rowStart = index
              } else {
                bottom = Math.max(bottom, rect.bottom)
              }
            }
            // The last row has no later child to close it, so it is sorted here.
            if (childCount - rowStart > 1) {
              Arrays.sort(views, rowStart, childCount, byStart)
            }
            // Resetting the pool index and clearing the map before recursing lets each child's own
            // call reuse the pool from the start. Doing it afterwards would leave the index too
            // high and mix in this group's entries.
            FocusSorter.poolIndex = 0
            rects.clear()
          }
          for (index in 0 until childCount) {
            addFocusables(views[index], list, inTouchMode)
          }
        }
        // Without focus-before-descendants, the group is added after its children, and only when
        // none of its descendants were added.
        if (focusable && !focusBeforeDescendants && size == list.size) {
          list.add(view)
          return
        }
      } else if (focusable) {
        // A plain view is added when it qualifies.
        list.add(view)
      }
    }

    /**
     * Walks the graph from each starting node in order, sharing one visited set across all starts
     * so a node reachable from several starts is handled once. It then returns whatever the
     * handler accumulated.
     */
    @JvmStatic
    fun dfs(nodes: Collection<*>?, neighbors: NeighborProvider, handler: NodeHandler): Any? {
      // A null collection is reported through throwIllegalArgument; if that call returns, a
      // NullPointerException follows.
      if (nodes == null) {
        throwIllegalArgument(4)
        throw NullPointerException()
      }
      val visited = VisitedNodes(0)
      for (node in nodes) {
        visitNode(node, neighbors, visited, handler)
      }
      return handler.result()
    }

    /**
     * Marks the node visited before anything else, so duplicates and cycles stop at the second
     * visit. beforeChildren returning false prunes the node's neighbors and also skips its
     * afterChildren call. Otherwise neighbors are visited recursively and afterChildren runs in
     * post-order, so recursion depth grows with path length.
     */
    @JvmStatic
    fun visitNode(current: Any?, neighbors: NeighborProvider, visited: VisitedNodes, handler: NodeHandler) {
      if (current == null) {
        throwIllegalArgument(22)
        throw NullPointerException()
      }
      if (!(visited.nodes as HashSet<Any>).add(current) || !handler.beforeChildren(current)) {
        return
      }
      for (neighbor in neighbors.neighborsOf(current)) {
        visitNode(neighbor, neighbors, visited, handler)
      }
      handler.afterChildren(current)
    }

    /**
     * Depth-first pre-order search: the view itself is tested first, then its children in index
     * order, and the first match is returned. The subtree of the skipped child is left out, and
     * null means no match.
     */
    @JvmStatic
    fun findView(view: View, predicate: Callback, skipped: View?): View? {
      if (predicate.invoke(view) as Boolean) {
        return view
      }
      if (view is ViewGroup) {
        val childCount: Int = view.childCount
        for (index in 0 until childCount) {
          val child: View = view.getChildAt(index)
          if (child !== skipped) {
            val found: View? = findView(child, predicate, skipped)
            if (found != null) {
              return found
            }
          }
        }
      }
      return null
    }

    /**
     * Follows LinkNode.next links until a ValueNode is reached and returns its value. Null or any
     * other node type ends the chain with null, and each link adds one level of recursion.
     */
    @JvmStatic
    fun findValue(node: ChainNode?): NodeValue? {
      if (node is ValueNode) {
        return node.value
      }
      if (node is LinkNode) {
        return findValue(node.next)
      }
      return null
    }

    /**
     * Runs dfs with an AnyMatchHandler that receives the predicate and a one-element BooleanArray,
     * and returns the handler's result as a nullable Boolean.
     */
    @JvmStatic
    fun ifAny(nodes: Collection<*>?, neighbors: NeighborProvider, predicate: Callback): Boolean? {
      if (nodes == null) {
        throwIllegalArgument(7)
        throw NullPointerException()
      }
      val result = BooleanArray(1)
      return dfs(nodes, neighbors, AnyMatchHandler(predicate, result, 0)) as Boolean?
    }

    /**
     * Returns the check's description when the check fails on target and null when it passes, so
     * null signals success.
     */
    @JvmStatic
    fun failureDescription(check: DescribedCheck, target: CheckTarget): String? {
      if (!check.check(target)) {
        return check.description
      }
      return null
    }

    // Decides whether a response may be stored in the cache.
    @JvmStatic
    fun isCacheable(response: CachedResponse, request: CachedRequest): Boolean {
      when (response.code) {
        // These status codes need no extra freshness information; only the no-store check at the
        // end applies.
        200, 410, 414, 501, 203, 204, 308, 404, 405, 300, 301 -> {
        }
        302, 307 -> {
          // 302 and 307 need explicit freshness: an Expires header, a max-age, or a public or
          // private directive. A max-age of -1 means none was given, so a bare 302 is rejected,
          // while a 307 with max-age=60 goes on to the no-store check.
          val expires: String? = response.headers.get("Expires")
          if (expires == null && response.cacheControl().maxAgeSeconds == -1 &&
              !response.cacheControl().isPublic && !response.cacheControl().isPrivate) {
            return false
          }
        }
        else -> return false
      }
      // no-store on either the response or the request blocks caching even for an allowed status,
      // so a 200 whose request says no-store returns false.
      return !response.cacheControl().noStore && !request.cacheControl().noStore
    }
  }
}
