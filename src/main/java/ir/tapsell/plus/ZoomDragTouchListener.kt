/*
 * Lets the user pinch a view to pop out a scaled bitmap copy of it over the whole window, drag
 * that copy around, and on release animate it back before restoring the original. onTouch runs a
 * three-state machine: a first finger moves idle to pinching, a second finger starts zooming and
 * dragging, and a lift or cancel either resets the state or runs the return animation. Through the
 * ScaleGestureDetector, onScale resizes the copy within 1 to 5 times and darkens a backdrop view
 * to match. The copy and backdrop live in the activity's decor view until endZoomingAction removes
 * them.
 */
package ir.tapsell.plus

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Point
import android.graphics.PointF
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Interpolator
import android.widget.ImageView

class ZoomDragTouchListener(val host: ActivityContainer, val target: View) :
    View.OnTouchListener, ScaleGestureDetector.OnScaleGestureListener {
    var gestureState = 0
    var snapshotView: ImageView? = null
    var backdrop: View? = null
    /**
     * Set while the return animation runs. onTouch consumes every event until endZoomingAction
     * clears it.
     */
    var isLockedForAnimation = false
    /**
     * Running scale factor for the current pinch. onScaleEnd resets it to 1.
     */
    var scale = 1f
    var position = PointF()
    var touchOffset = PointF()
    /**
     * The target's window position when zooming began. Both the drag and the return animation are
     * measured from it.
     */
    var origin = Point()

    // Removes the zoom views and restores the original once the end animation is over
    val endZoomingAction = Runnable {
        // The backdrop is only removed here and is kept for reuse, while the snapshot reference is
        // dropped.
        val decorView = (host.activity as Activity).window.decorView as ViewGroup
        decorView.removeView(backdrop)
        decorView.removeView(snapshotView)
        target.visibility = View.VISIBLE
        snapshotView = null
        position = PointF()
        touchOffset = PointF()
        isLockedForAnimation = false
        gestureState = STATE_IDLE
    }
    val interpolator: Interpolator = AccelerateDecelerateInterpolator()
    val scaleDetector = ScaleGestureDetector(target.context, this)
    val gestureDetector = GestureDetector(target.context, object : GestureDetector.SimpleOnGestureListener() {})

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (isLockedForAnimation) return true
        // Touches with three or more fingers are consumed and ignored.
        if (event.pointerCount > 2) return true

        //invoke detectors
        scaleDetector.onTouchEvent(event)
        gestureDetector.onTouchEvent(event)
        // Masking strips the pointer index bits, so POINTER_DOWN and POINTER_UP match for any
        // finger.
        val action = event.action and MotionEvent.ACTION_MASK
        when (action) {
            MotionEvent.ACTION_DOWN,
            MotionEvent.ACTION_POINTER_DOWN -> when (gestureState) {
                STATE_IDLE ->
                    gestureState = STATE_PINCHING
                STATE_PINCHING -> startZooming(event)
            }
            MotionEvent.ACTION_MOVE -> when (gestureState) {
                STATE_DRAGGING -> {
                    // The copy follows the point from midPointOfEvent, offset by the start point
                    // and moved to the origin. For example, origin (100,200), start point (50,60)
                    // and current point (80,90) give (130,230).
                    MotionUtils.midPointOfEvent(position, event)
                    position.x = position.x - touchOffset.x
                    position.y = position.y - touchOffset.y
                    position.x = position.x + origin.x
                    position.y = position.y + origin.y
                    snapshotView!!.x = position.x
                    snapshotView!!.y = position.y
                }
            }
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_POINTER_UP,
            MotionEvent.ACTION_CANCEL -> when (gestureState) {
                STATE_PINCHING -> gestureState = STATE_IDLE
                STATE_DRAGGING -> {
                    isLockedForAnimation = true
                    // Each frame moves the copy linearly from position toward origin. Scale is
                    // recomputed from the copy's current scale, so it ends at exactly 1 when the
                    // value reaches 1.
                    val animator = ValueAnimator.ofFloat(0f, 1f)
                    animator.addUpdateListener { animation ->
                        val value = animation.animatedValue as Float
                        snapshotView!!.x = position.x + value * (origin.x - position.x)
                        snapshotView!!.y = position.y + value * (origin.y - position.y)
                        val s = snapshotView!!.scaleX + value * (1f - snapshotView!!.scaleX)
                        snapshotView!!.scaleX = s
                        snapshotView!!.scaleY = s
                        updateBackgroundAlpha(s)
                    }
                    animator.addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            endZoomingAction.run()
                        }
                    })
                    animator.interpolator = interpolator
                    animator.start()
                }
            }
        }
        return true
    }

    override fun onScale(detector: ScaleGestureDetector): Boolean {
        if (snapshotView == null) return false
        // Multiplies the running scale by this event's factor and clamps it to 1..5. For example,
        // scale 4 with factor 1.5 gives 6, which is clamped to 5.
        var newScale = scale * detector.scaleFactor
        scale = newScale
        fun Float.min(other: Float): Float {
            return if (this > other) other else this
        }

        fun Float.max(other: Float): Float {
            return if (this > other) this else other
        }
        newScale = newScale.min(5f)
        newScale = newScale.max(1f)
        scale = newScale
        snapshotView!!.scaleX = newScale
        snapshotView!!.scaleY = newScale
        updateBackgroundAlpha(newScale)
        return true
    }

    fun updateBackgroundAlpha(factor: Float) {
        // Scale 1..5 maps to a fraction of 0..2, capped at 0.75, so the darkest shade is reached
        // at scale 2.5. Scale 2 gives 0.5, which becomes alpha 127.
        val value = (factor - 1) / 4 * 2
        // backdrop darkens with the zoom, up to 0.75 opacity
        val alpha = ((if (0.75f > value) value else 0.75f) * 255).toInt()
        backdrop!!.setBackgroundColor(
            Color.argb(
                alpha,
                0,
                0,
                0
            )
        )
    }

    override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
        // Scaling is accepted only after startZooming has created the snapshot, so a single finger
        // never scales anything.
        return snapshotView != null
    }

    override fun onScaleEnd(detector: ScaleGestureDetector) {
        scale = 1f
    }

    /**
     * Runs on the second finger down. It records the start point, snapshots the target, places the
     * copy at the target's window location, and adds the backdrop before the copy so the copy
     * draws on top.
     */
    private fun startZooming(event: MotionEvent) {
        gestureState = STATE_DRAGGING

        // Get the initial pinch point
        MotionUtils.midPointOfEvent(touchOffset, event)

        // Create the zoom view.
        snapshotView = ImageView(target.context)
        snapshotView!!.layoutParams = ViewGroup.LayoutParams(
            target.width,
            target.height
        )
        // createBitmap throws when the width or height is zero, so the target must already be laid
        // out.
        val bitmap = Bitmap.createBitmap(
            target.width,
            target.height,
            Bitmap.Config.ARGB_8888
        )
        target.draw(Canvas(bitmap))
        snapshotView!!.setImageBitmap(bitmap)

        // Determine the initial location of the snapshot view based on the target view's location.
        val targetLoc = intArrayOf(0, 0)
        target.getLocationInWindow(targetLoc)
        // Window coordinates match the decor view that the copy is added to.
        origin = Point(targetLoc[0], targetLoc[1])
        snapshotView!!.x = origin.x.toFloat()
        snapshotView!!.y = origin.y.toFloat()
        position.set(origin.x.toFloat(), origin.y.toFloat())

        // Add the backdrop, created only once.
        if (backdrop == null) {
            backdrop = View(target.context)
        }
        // Resource 0 clears any background. updateBackgroundAlpha sets the colour once scaling
        // begins.
        backdrop!!.setBackgroundResource(
            0
        )
        ((host.activity as Activity).window.decorView as ViewGroup).addView(backdrop!!)
        ((host.activity as Activity).window.decorView as ViewGroup).addView(snapshotView!!)

        // Disallow touch events on all other targets.
        disallowIntercept(target.parent)

        // Hide the original.
        target.visibility = View.INVISIBLE
    }

    companion object {
        private const val STATE_IDLE = 0
        private const val STATE_PINCHING = 1
        private const val STATE_DRAGGING = 2

        @JvmStatic
        fun disallowIntercept(parent: ViewParent) {
            parent.requestDisallowInterceptTouchEvent(true)
            if (parent.parent != null) {
                disallowIntercept(parent.parent)
            }
        }
    }
}
