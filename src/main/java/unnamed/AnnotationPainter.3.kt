package unnamed

import android.content.Context
import java.util.Locale

abstract class AnnotationPainter {
  companion object {
    lateinit var cachedNames: Set<*>

    lateinit var cachedItems: List<*>

    lateinit var stickyColors: List<*>

    lateinit var defaultStyle: ub0

    @JvmStatic
    fun showVoter(
      accentColor: Long,
      user: Flags?,
      onAction: x20,
      composer: sm,
      changed: Int,
    ) {
      val policy = w81.k
      composer.Y(-322243022)
      val dirty = changed or (if (composer.e(accentColor)) 4 else 2)
      val userChanged = composer.f(user)
      // Skips only when every parameter's bit is its "unchanged" value (2, 16, 128) and D() is
      // true. Mask 0x93 keeps bits 0, 1, 4 and 7, and 146 is 2 + 16 + 128.
      if (((dirty or (if (userChanged) 32 else 16) or (if (composer.h(onAction)) 256 else 128)) and 0x93) == 146 && composer.D()) {
        composer.R()
      } else {
        val context = composer.k(f5.b) as Context
        // Each remembered slot is read with M() and compared with the sentinel nm.a. Only then is
        // it filled with f0(). The slots are read in a fixed order, so adding, removing or
        // reordering these reads shifts every later slot.
        var scopeHolder = composer.M()
        val empty = nm.a
        if (scopeHolder === empty) {
          val compositionScope = yn0.w(composer)
          val holder = en(compositionScope)
          composer.f0(holder)
          scopeHolder = holder
        }
        val scope = (scopeHolder as en).d
        var expandedHolder = composer.M()
        if (expandedHolder === empty) {
          expandedHolder = yp0.B(false, policy)
          composer.f0(expandedHolder)
        }
        val menuExpanded = expandedHolder as wq0
        var selectionHolder = composer.M()
        if (selectionHolder === empty) {
          selectionHolder = yp0.B(null, policy)
          composer.f0(selectionHolder)
        }
        val menuSelection = selectionHolder as wq0
        var requestHolder = composer.M()
        if (requestHolder === empty) {
          requestHolder = yp0.B(null, policy)
          composer.f0(requestHolder)
        }
        val dialogRequest = requestHolder as wq0

        // Initials come from the first two non-blank parts of the user's name
        val email = if (user != null) user.name as String else "U"

        val parts = email.split(" ", ".", "@").filter { !it.isBlank() }

        val initials = parts.getOrNull(0)?.firstOrNull()
          ?: 'U'

        val secondInitial = parts.getOrNull(1)?.firstOrNull()

        // The trim drops the padding space when there is no second initial. Locale.ROOT keeps the
        // case mapping the same whatever the device locale.
        val initialsText = (initials.toString() + (secondInitial ?: ' ').toString()).trim().uppercase(Locale.ROOT)

        // Avatar box
        val measurePolicy = ue.e(p2.e, false)
        val compositeKey = composer.P
        val localMap = composer.m()
        val modifier = yo0.a
        val materialized = hr.H(composer, modifier)
        val factory = jm.b

        composer.a0()

        if (composer.O) {
          composer.l(factory)
        } else {
          composer.i0()
        }

        ro0.s(composer, jm.f, measurePolicy)
        ro0.s(composer, jm.e, localMap)
        val setCompositeKey = jm.g
        // The composite key is written only when O is set or the stored value differs from P.
        if (composer.O || composer.M() != compositeKey) {
          k9.l(compositeKey, composer, compositeKey, setCompositeKey)
        }

        ro0.s(composer, jm.d, materialized)

        val background = xj.b(0.25f, xj.d)
        val avatarShape = j51.a()
        mf1.a(
          androidx.compose.foundation.layout.a.j(modifier, 0.0f, 0.0f, 8.0f, 11),
          avatarShape,
          background,
          0L,
          0.0f,
          null,
          x4.z(1129786515, InitialsContent(initialsText, menuExpanded, 2), composer),
          composer,
          12583302,
          120,
        )

        val isOpen = menuExpanded.value as Boolean
        var onActiveChange = composer.M()
        if (onActiveChange === empty) {
          onActiveChange = StateUpdater(menuExpanded, 1)
          composer.f0(onActiveChange)
        }
        w6.a(
          isOpen,
          onActiveChange as v20,
          null,
          0L,
          null,
          null,
          null,
          0L,
          0.0f,
          x4.z(1113906205, ContentPlaceholder(context, scope, user, accentColor, menuExpanded, menuSelection, dialogRequest, onAction), composer),
          composer,
          48,
        )
        composer.q(true)

        val tag = dialogRequest.value as DialogRequest?

        if (tag == null) {
          // The two branches open groups with different keys, so the composer keeps them apart.
          // Each branch closes with q(false).
          composer.W(-686813109)
          composer.q(false)
        } else {
          composer.W(-686813108)
          // This flag is remembered only inside the dialog branch, so it exists only while a
          // request is pending.
          var flagHolder = composer.M()
          if (flagHolder === empty) {
            flagHolder = yp0.B(false, policy)
            composer.f0(flagHolder)
          }
          val dialogFlag = flagHolder as wq0
          var onDismiss = composer.M()
          if (onDismiss === empty) {
            onDismiss = DialogDismissHandler(dialogFlag, dialogRequest, 0)
            composer.f0(onDismiss)
          }

          rt0.a(
            onDismiss as v20,
            x4.z(1984343641, Badge(0, scope, dialogFlag, dialogRequest, tag, context), composer),
            null,
            x4.z(-1812066853, LabelContent(dialogRequest, 2), composer),
            v90.J0,
            x4.z(-1064231650, DismissButton(tag, 0), composer),
            null,
            0L,
            0L,
            0L,
            0L,
            null,
            composer,
            1772598,
            16276,
          )

          composer.q(false)
        }
      }
      val restartScope = composer.u()
      if (restartScope != null) {
        // Stores a lambda that reruns this function with the same arguments and the original
        // changed bits.
        restartScope.d = ShowVoterRestart(accentColor, user, onAction, changed)
      }
    }

    @JvmStatic
    fun alignShapes(
      selectedIds: MutableIdList,
      shapes: MutableIdList,
      undoStack: MutableIdList,
      redoStack: MutableIdList,
      editState: wq0,
      actions: ActionSet,
      scope: nq,
      statusMessage: wq0,
      boardKey: String,
      saveState: wq0,
      alignment: String,
    ) {
      // Ids with no matching shape are dropped, and connectors are excluded from alignment.
      val boxed = selectedIds.mapNotNullTo(ArrayList<Shape>()) { findShape(shapes, it as String) }
      val boxed2 = boxed.filterNotTo(ArrayList<Shape>()) { it is Connector }
      val boxed3 = boxed2.map {
        ThreadState(it, shapeBounds(it))
      }

      // With fewer than two shapes nothing moves, and applyTextToSelection is not called.
      if (boxed3.size < 2) return

      // Bounding box of all selected shapes
      val minLeft = boxed3.minOf { (it.second as RectF2).left }
      val maxRight = boxed3.maxOf { (it.second as RectF2).right }
      val minTop = boxed3.minOf { (it.second as RectF2).top }
      val maxBottom = boxed3.maxOf { (it.second as RectF2).bottom }

      // Example: bounds [10..30] and [50..90] give minLeft 10, maxRight 90 and centerX 50. "cx"
      // then shifts them by +30 and -20.
      val centerX = (minLeft + maxRight) / 2f
      val centerY = (minTop + maxBottom) / 2f

      boxed3.forEach {
        val shape = it.first as Shape
        val bounds = it.second as RectF2

        var newLeft = bounds.left
        val top = bounds.top

        val newTop: Float
        // Vertical modes keep the left edge and horizontal modes keep the top. An unknown
        // alignment moves nothing, but applyTextToSelection still runs.
        when (alignment) {
          "bottom" -> { newTop = maxBottom - bounds.height }
          "cx" -> { newLeft = centerX - bounds.width / 2f; newTop = top }
          "cy" -> { newTop = centerY - bounds.height / 2f }
          "top" -> { newTop = minTop }
          "left" -> { newLeft = minLeft; newTop = top }
          "right" -> { newLeft = maxRight - bounds.width; newTop = top }
          else -> { newTop = top }
        }

        // moveItem takes deltas from the current bounds, not absolute positions.
        moveItem(shape, newLeft - bounds.left, newTop - top)
      }

      applyTextToSelection(undoStack, redoStack, shapes, editState, actions, scope, statusMessage, boardKey, saveState)
    }

    @JvmStatic
    fun drawBadge(particle: Particle, label: String, selected: Boolean, selectedColor: Long, onClick: v20, composer: sm, changed: Int) {
      composer.Y(-151666422)
      var dirty = (if (composer.f(particle)) 4 else 2) or changed
      // When the caller already put bits for this parameter in changed, those bits are used and
      // the composer is not asked.
      if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.f(label)) 32 else 16)
      }
      val dirty2 = (if ((changed and 0x180) == 0) dirty or (if (composer.g(selected)) 256 else 128) else dirty) or
        (if (composer.e(selectedColor)) 2048 else 1024)
      // Same skip rule over five parameters. Mask 0x2493 keeps bits 0, 1, 4, 7, 10 and 13, and
      // 9362 = 2 + 16 + 128 + 1024 + 8192 is the all-unchanged pattern.
      if (((if ((changed and 0x6000) == 0) dirty2 or (if (composer.h(onClick)) 16384 else 8192) else dirty2) and 0x2493) == 9362 && composer.D()) {
        composer.R()
      } else {
        val containerColor = if (selected) selectedColor else xj.g
        val badgeShape = j51.b(9.0f)

        mf1.a(
          androidx.compose.foundation.layout.a.f(yo0.a, 1.0f),
          badgeShape,
          containerColor,
          0L,
          0.0f,
          null,
          x4.z(839227749, BadgeContent(onClick, particle, label, selected), composer),
          composer,
          12582918,
          120,
        )
      }
      val restartScope = composer.u()
      if (restartScope != null) {
        restartScope.d = DrawBadgeRestart(particle, label, selected, selectedColor, onClick, changed)
      }
    }

    @JvmStatic
    fun addTemplate(shapes: MutableIdList, undoStack: MutableIdList, redoStack: MutableIdList, editState: wq0, actions: ActionSet, scope: nq, statusMessage: wq0, boardKey: String, saveState: wq0, template: String) {
      when (template) {
        "Brainstorm" -> {
          shapes.add(LabelShape(randomShortId(), 520.0f, 90.0f, 30.0f, "#111827", "Central idea"))

          listOf(
            ThreadState(160.0f, 300.0f),
            ThreadState(780.0f, 300.0f),
            ThreadState(160.0f, 640.0f),
            ThreadState(780.0f, 640.0f),
            ThreadState(470.0f, 720.0f),
          ) .forEach {
            val x = (it.first as Number).toFloat()
            val y = (it.second as Number).toFloat()
            val noteId = randomShortId()
            // Sticky colours cycle with the number of notes already on the board
            val noteCount = shapes.count { shape -> shape is PostInfo }
            val color = stickyColors[noteCount % stickyColors.size] as String
            shapes.add(PostInfo(noteId, x, y, 220.0f, 170.0f, color, ""))
          }
        }
        "Retrospective" -> {
          shapes.add(BoxShape2(randomShortId(), 60.0f, 90.0f, 280.0f, 520.0f, "\ud83d\ude00 Went well"))
          shapes.add(BoxShape2(randomShortId(), 360.0f, 90.0f, 280.0f, 520.0f, "\ud83d\ude15 To improve"))
          shapes.add(BoxShape2(randomShortId(), 660.0f, 90.0f, 280.0f, 520.0f, "\u2705 Action items"))
          shapes.add(PostInfo(randomShortId(), 80.0f, 130.0f, 180.0f, 110.0f, "#bbf7d0", ""))
          shapes.add(PostInfo(randomShortId(), 380.0f, 130.0f, 180.0f, 110.0f, "#fde68a", ""))
          shapes.add(PostInfo(randomShortId(), 680.0f, 130.0f, 180.0f, 110.0f, "#bfdbfe", ""))
        }
        "Mind map" -> {
          // The ids are generated before the shapes so the connectors below can reference them.
          val centerId = randomShortId()
          val branchId1 = randomShortId()
          val branchId2 = randomShortId()
          val branchId3 = randomShortId()
          val branchId4 = randomShortId()

          listOf(
            BoxShape(centerId, "ellipse", 380.0f, 250.0f, 190.0f, 96.0f, "#0ea5a4", "#e6fffb"),
            LabelShape(randomShortId(), 415.0f, 305.0f, 20.0f, "#0f766e", "Central idea"),
            BoxShape(branchId1, "rect", 110.0f, 110.0f, 160.0f, 62.0f, "#2563eb"),
            BoxShape(branchId2, "rect", 690.0f, 110.0f, 160.0f, 62.0f, "#16a34a"),
            BoxShape(branchId3, "rect", 110.0f, 420.0f, 160.0f, 62.0f, "#ea580c"),
            BoxShape(branchId4, "rect", 690.0f, 420.0f, 160.0f, 62.0f, "#9333ea"),
          ) .forEach(shapes::add)

          // The connectors are added after the boxes they join, each running from the centre to
          // one branch.
          listOf(branchId1, branchId2, branchId3, branchId4).forEach {
            shapes.add(Connector(randomShortId(), centerId, it, "#94a3b8"))
          }
        }
        "Flowchart" -> {
          val startId = randomShortId()
          val processId = randomShortId()
          val decisionId = randomShortId()
          val endId = randomShortId()

          listOf(
            BoxShape(startId, "ellipse", 340.0f, 60.0f, 170.0f, 66.0f, "#16a34a", "#f0fdf4"),
            LabelShape(randomShortId(), 398.0f, 100.0f, 17.0f, "#166534", "Start"),
            BoxShape(processId, "rect", 340.0f, 190.0f, 170.0f, 72.0f, "#2563eb"),
            LabelShape(randomShortId(), 372.0f, 232.0f, 16.0f, "#1d4ed8", "Process"),
            BoxShape(decisionId, "diamond", 340.0f, 320.0f, 170.0f, 116.0f, "#eab308"),
            BoxShape(endId, "ellipse", 340.0f, 500.0f, 170.0f, 66.0f, "#dc2626", "#fef2f2"),
            LabelShape(randomShortId(), 405.0f, 540.0f, 17.0f, "#991b1b", "End"),
            Connector(randomShortId(), startId, processId, "#64748b"),
            Connector(randomShortId(), processId, decisionId, "#64748b"),
            Connector(randomShortId(), decisionId, endId, "#64748b"),
          ) .forEach(shapes::add)
        }
        "Kanban" -> {
          listOf("To do", "Doing", "Done").forEachIndexed { index, title ->
            val x = 80.0f + index * 420.0f

            listOf(
              BoxShape(randomShortId(), "rect", x, 120.0f, 360.0f, 720.0f, "#0ea5a4"),
              LabelShape(randomShortId(), x + 16.0f, 100.0f, 26.0f, "#0b7c7b", title),
            ) .forEach(shapes::add)
          }
        }
      }

      // An unrecognised template adds nothing, but this still runs.
      applyTextToSelection(undoStack, redoStack, shapes, editState, actions, scope, statusMessage, boardKey, saveState)
    }

    @JvmStatic
    fun drawSeparator(changed: Int, composer: sm) {
      composer.Y(-973823794)

      // With no change bits from the caller and D() true, the separator is skipped entirely.
      if (changed == 0 && composer.D()) {
        composer.R()
      } else {
        ue.a(
          androidx.compose.foundation.a.a(
            androidx.compose.foundation.layout.b.c(
              androidx.compose.foundation.layout.b.l(androidx.compose.foundation.layout.a.h(yo0.a, 4.0f, 0.0f, 2), 1.0f),
              26.0f,
            ),
            yn0.c(4292930025L),
            ao0.h,
          ),
          composer,
          6,
        )
      }

      val restartScope = composer.u()
      if (restartScope != null) {
        restartScope.d = IndexedRestart(changed, 6)
      }
    }

    @JvmStatic
    fun findShape(shapes: MutableIdList, id: String): Shape? {
      // Returns the first shape with this id, or null. Every element is cast to Shape, so a
      // non-Shape element throws.
      return shapes.firstOrNull { (it as Shape).id == id } as Shape?
    }

    @JvmStatic
    fun toggleVote(user: Flags?, shapes: MutableIdList, statusMessage: wq0, undoStack: MutableIdList, redoStack: MutableIdList, editState: wq0, actions: ActionSet, scope: nq, boardKey: String, saveState: wq0, shapeId: String) {
      // An unknown id returns without a status message or a save.
      val shape = findShape(shapes, shapeId) ?: return

      // A null user votes as "You", while showVoter shows 'U' for a null user.
      val voter = if (user != null) user.name as String else "You"

      val votersValue = getStyles(shape)["voters"]
      // A "voters" value that is absent or not a ya0 counts as no votes.
      val votersArray = votersValue as? ya0

      val voters: ArrayList<String>
      if (votersArray != null) {
        val names = ArrayList<String>()
        for (element in votersArray.d as List<fb0>) {
          val primitive = gb0.g(element)
          // Elements whose primitive is rb0 are skipped and never reach the name list.
          val name = if (primitive is rb0) null else primitive.a()
          if (name != null) {
            names.add(name)
          }
        }
        voters = ArrayList(names)
      } else {
        voters = ArrayList()
      }

      if (voters.contains(voter)) {
        // remove() drops only the first matching entry, so duplicate names need one toggle each.
        voters.remove(voter)
        statusMessage.value = "Vote removed"
      } else {
        voters.add(voter)
        statusMessage.value = "Voted"
      }

      val elements = voters.map {
        gb0.a(it)
      }

      replaceItemById(
        shapes,
        shapeId, copyWithStyle(
          shape,
          "voters",
          ya0(elements),
        ),
      )

      applyTextToSelection(undoStack, redoStack, shapes, editState, actions, scope, statusMessage, boardKey, saveState)
    }
  }
}
