/*
 * Wraps one value and a kind number as a no-argument function, and on each call runs the branch
 * chosen by kind against that value: Room transaction bodies and database access, restarting the
 * app, starting jobs and ad work, building serialization descriptors, and a full bitmap decode
 * with EXIF orientation. The runtime type the value must have depends on kind, and a mismatch
 * fails at the cast with ClassCastException. Kind 11 does most of the work: a bounds pass, an
 * optional EXIF pass, tuning of sample size and density scaling, the full decode, then a redraw
 * for flip or rotation.
 */
package androidx.room

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable

import androidx.appcompat.app.AppCompatActivity
import androidx.exifinterface.media.ExifInterface
import androidx.sqlite.db.SupportSQLiteOpenHelper

import app.openad.cache.AdManagerShowAction

import buffers.PeekInput

import ads.AdController
import ads.AdManager


import app.compose.controls.ServerEndIconState

import coroutines.CoroutineDispatchers
import kotlinx.coroutines.Job
import coroutines.RootScope

import decode.BitmapDecoder
import decode.CatchingSource
import decode.DecodedImage
import decode.ExifStream
import decode.DensityMetadata
import decode.ExifData
import decode.ExifMimeTypes
import decode.OrientationPolicy
import decode.Paints

import builders.DescriptorBuilders

import descriptors.ClassDescriptor
import descriptors.ContextBoundDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.StructureKind

import kotlinx.serialization.PolymorphicSerializer

import serializers.DescriptorHashing
import kotlinx.serialization.KSerializer

import app.compose.DispatchFunction

import http.StreamAdapter

import imaging.ImagePipeline


import io.ktor.utils.io.ByteReadChannel
import kotlinx.coroutines.launch

import java.util.concurrent.Callable

import loading.PipelineHolder

import app.di.ModuleInitializer

import kotlin.math.roundToInt

import app.ads.impl.AdvertisementRepositoryImpl


import sizing.ScaleMode
import sizing.TargetSize

import okio.buffer

import util.Dimensions

import navigation.BaseViewModel
import result.HomeStateHolder

class e_2(
    @JvmField val value: Any?,
    @JvmField val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        // Branches run only for a side effect return Unit; the others return what they build or
        // fetch, so a caller must know which kind it made.
        return when (kind) {
            0 -> RoomDatabase.runTransactionBody(value as Runnable)
            1 -> RoomDatabase.callTransactionBody(value as Callable<*>)
            // The shared statement of a SharedSQLiteStatement.
            2 -> (value as SharedSQLiteStatement).acquire()
            // A driver connection pool (a Room-internal class) opens its connection itself; the
            // pool is returned as it is.
            3 -> value
            // The opened database of the open helper.
            4 -> (value as SupportSQLiteOpenHelper).writableDatabase
            5 -> {
                val activity = value as AppCompatActivity
                val pm = activity.packageManager
                val intent = pm.getLaunchIntentForPackage(activity.packageName)
                // Builds an intent that clears the task and relaunches this package's launch
                // activity, starts it, then ends the process with status 0 so the new task runs in
                // a fresh process.
                Intent.makeRestartActivityTask(intent!!.component).apply {
                    setPackage(activity.packageName)
                    activity.startActivity(this)
                }
                Runtime.getRuntime().exit(0)
            }
            6 -> {
                @Suppress("UNCHECKED_CAST")
                val repository = value as BaseViewModel<Any?, Any?>
                @Suppress("UNCHECKED_CAST")
                repository.update(ModuleInitializer(15) as (HomeStateHolder<Any?>) -> HomeStateHolder<Any?>)
                Unit
            }
            7 -> {
                val serializer = value as PolymorphicSerializer<*>
                // Builds an OPEN polymorphic descriptor with no element descriptors, then binds it
                // to the serializer's base class through ContextBoundDescriptor.
                val descriptor = DescriptorBuilders.build(
                    "kotlinx.serialization.Polymorphic",
                    PolymorphicKind.OPEN,
                    arrayOf<SerialDescriptor>(),
                    DispatchFunction(serializer, 10)
                )
                val context = serializer.baseClass
                ContextBoundDescriptor(descriptor, context)
            }
            8 -> {
                (value as ServerEndIconState?)?.onClick?.invoke()
                Unit
            }
            9 -> (value as PipelineHolder).pipeline.value as ImagePipeline
            10 -> {
                val descriptor = value as ClassDescriptor
                DescriptorHashing.hash(descriptor, descriptor.typeParameterDescriptors)
            }
            11 -> {
                val request = value as BitmapDecoder
                val options = BitmapFactory.Options()
                val config = request.options
                val imageSource = request.source
                // CatchingSource keeps read errors in exception, because BitmapFactory reports a
                // failed read only as missing bounds or a null bitmap; each pass below rethrows
                // the stored error.
                val safeSource = CatchingSource(imageSource.source())
                // The bounds pass and the EXIF pass read through PeekInput views of this buffered
                // source, and only the final decode reads it directly.
                val source = safeSource.buffer()

                // Read only the bounds first, from a peek of the source.
                options.inJustDecodeBounds = true
                // With inJustDecodeBounds set, decodeStream fills only outWidth, outHeight,
                // outMimeType and outConfig, which drive the choices below.
                BitmapFactory.decodeStream(StreamAdapter(PeekInput(source).buffer(), 3), null, options)
                safeSource.exception?.let { throw it }
                options.inJustDecodeBounds = false

                val outMimeType = options.outMimeType
                // RESPECT_PERFORMANCE reads EXIF only for MIME types in ExifMimeTypes.types, and
                // not when no MIME type was found; IGNORE leaves no flip and zero rotation.
                val readExif = when (request.exifPolicy) {
                    OrientationPolicy.RESPECT_PERFORMANCE ->
                        outMimeType != null && ExifMimeTypes.types.contains(outMimeType)
                    OrientationPolicy.IGNORE -> false
                    OrientationPolicy.RESPECT_ALL -> true
                }
                val exifInfo = if (readExif) {
                    val exif = ExifInterface(ExifStream(StreamAdapter(PeekInput(source).buffer(), 3)))
                    ExifData(exif.isFlipped, exif.rotationDegrees)
                } else {
                    ExifData.NONE
                }
                val degrees = exifInfo.rotationDegrees
                val flipped = exifInfo.isFlipped
                safeSource.exception?.let { throw it }

                options.inMutable = false

                val colorSpace = config.colorSpace
                val context = config.context
                val size = config.size
                if (colorSpace != null) {
                    options.inPreferredColorSpace = colorSpace
                }
                options.inPremultiplied = config.premultipliedAlpha

                var decodeConfig = config.bitmapConfig
                // Flip or rotation is redrawn through a software Canvas below, which cannot draw a
                // HARDWARE bitmap, so such images decode as ARGB_8888 when no config or HARDWARE
                // was asked for.
                if ((flipped || degrees > 0) &&
                    (decodeConfig == null || decodeConfig == Bitmap.Config.HARDWARE)) {
                    decodeConfig = Bitmap.Config.ARGB_8888
                }

                // RGB_565 has no alpha channel, so it replaces ARGB_8888 only for JPEG, which
                // carries no alpha.
                if (config.allowRgb565 && decodeConfig == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg") {
                    decodeConfig = Bitmap.Config.RGB_565
                }

                // An RGBA_F16 source keeps that config unless HARDWARE was requested; otherwise
                // the chosen config stands, and a null one leaves the choice to BitmapFactory.
                options.inPreferredConfig = if (options.outConfig == Bitmap.Config.RGBA_F16 &&
                    decodeConfig != Bitmap.Config.HARDWARE) {
                    Bitmap.Config.RGBA_F16
                } else {
                    decodeConfig
                }

                val metadata = imageSource.metadata()
                // Density-tagged sources at original size are not sampled; BitmapFactory scales by
                // display densityDpi over the source density, so a 160 dpi image on a 480 dpi
                // screen comes out three times larger.
                if (metadata is DensityMetadata && size == TargetSize.ORIGINAL) {
                    options.inSampleSize = 1
                    options.inScaled = true
                    options.inDensity = metadata.density
                    options.inTargetDensity = context.resources.displayMetrics.densityDpi
                } else {
                    val width = options.outWidth
                    val height = options.outHeight
                    when {
                        width <= 0 || height <= 0 -> {
                            // If we can't decode the image bounds, don't apply any resizing.
                            options.inSampleSize = 1
                            options.inScaled = false
                        }
                        else -> {
                            // Apply inSampleSize.
                            val (outWidth, outHeight) = if (degrees == 90 || degrees == 270) {
                                height to width
                            } else {
                                width to height
                            }
                            val scale = config.scale
                            val dstWidth = if (size == TargetSize.ORIGINAL) {
                                outWidth
                            } else {
                                Dimensions.toPx(size.width, scale)
                            }
                            val dstHeight = if (size == TargetSize.ORIGINAL) {
                                outHeight
                            } else {
                                Dimensions.toPx(size.height, scale)
                            }
                            // highestOneBit of the integer ratio gives a power of two; e.g.
                            // 4000x3000 for a 1000x1000 target gives 4 and 2, FILL takes 2 so both
                            // sides stay at least the target, FIT takes 4, and coerceAtLeast(1)
                            // covers targets larger than the image.
                            val widthInSampleSize = Integer.highestOneBit(outWidth / dstWidth)
                            val heightInSampleSize = Integer.highestOneBit(outHeight / dstHeight)
                            val sampleSize = when (scale) {
                                ScaleMode.FILL -> minOf(widthInSampleSize, heightInSampleSize)
                                ScaleMode.FIT -> maxOf(widthInSampleSize, heightInSampleSize)
                            }
                            options.inSampleSize = sampleSize.coerceAtLeast(1)

                            // Scale the image further if necessary.
                            val srcWidth = outWidth / options.inSampleSize.toDouble()
                            val srcHeight = outHeight / options.inSampleSize.toDouble()
                            val widthPercent = dstWidth / srcWidth
                            val heightPercent = dstHeight / srcHeight
                            val multiplier = when (scale) {
                                ScaleMode.FILL -> maxOf(widthPercent, heightPercent)
                                ScaleMode.FIT -> minOf(widthPercent, heightPercent)
                            }
                            // With avoidUpscaling, an image smaller than the target stays at its
                            // sampled size.
                            if (config.avoidUpscaling && multiplier > 1) {
                                options.inScaled = false
                            } else {
                                options.inScaled = multiplier != 1.0
                                if (options.inScaled) {
                                    // Scaling is set as the ratio inTargetDensity over inDensity,
                                    // with Integer.MAX_VALUE on one side so the rounded other side
                                    // keeps the multiplier precise; 0.667 sets inTargetDensity to
                                    // about two thirds of Integer.MAX_VALUE.
                                    if (multiplier > 1) {
                                        // The image will be up-scaled based on the density.
                                        options.inDensity = (Integer.MAX_VALUE / multiplier).roundToInt()
                                        options.inTargetDensity = Integer.MAX_VALUE
                                    } else {
                                        options.inDensity = Integer.MAX_VALUE
                                        options.inTargetDensity = (Integer.MAX_VALUE * multiplier).roundToInt()
                                    }
                                }
                            }
                        }
                    }
                }
                // use closes the buffered source when the full decode ends.
                var outBitmap = source.use {
                    BitmapFactory.decodeStream(StreamAdapter(source, 3), null, options)
                }
                safeSource.exception?.let { throw it }

                if (outBitmap == null) {
                    throw IllegalStateException(
                        "BitmapFactory returned a null bitmap. Often this means BitmapFactory could not " +
                                "decode the image data read from the input source (e.g. network, disk, or memory) " +
                                "as it's not encoded as a valid image format."
                    )
                }
                // Tags the bitmap with the display density, whatever density ratio scaled it
                // during decoding.
                outBitmap.density = context.resources.displayMetrics.densityDpi

                // Apply any necessary transformations.
                if (flipped || degrees > 0) {
                    val matrix = Matrix()
                    val cx = outBitmap.width / 2f
                    val cy = outBitmap.height / 2f
                    // Both steps pivot on the bitmap center, and postRotate follows postScale, so
                    // pixels are mirrored first, then rotated.
                    if (flipped) {
                        matrix.postScale(-1f, 1f, cx, cy)
                    }
                    if (degrees > 0) {
                        matrix.postRotate(degrees.toFloat(), cx, cy)
                    }

                    // If the rotated image has negative x/y values, translate it so they equal zero.
                    val mappedBounds = RectF(
                        0f,
                        0f,
                        outBitmap.width.toFloat(),
                        outBitmap.height.toFloat()
                    )
                    matrix.mapRect(mappedBounds)
                    // Rotating about the center moves the bounds off the origin; a 400x200 bitmap
                    // turned 90 degrees about (200, 100) maps to left 100, top -100, right 300,
                    // bottom 300, and translating by (-100, 100) gives 0,0 to 200,400.
                    if (mappedBounds.left != 0f || mappedBounds.top != 0f) {
                        matrix.postTranslate(-mappedBounds.left, -mappedBounds.top)
                    }

                    // Quarter turns swap width and height to match those mapped bounds; config can
                    // be null for some bitmaps, hence the ARGB_8888 default.
                    val dstBitmap = when {
                        degrees == 90 || degrees == 270 -> {
                            Bitmap.createBitmap(
                                outBitmap.height,
                                outBitmap.width,
                                outBitmap.config ?: Bitmap.Config.ARGB_8888
                            )
                        }
                        else -> {
                            Bitmap.createBitmap(
                                outBitmap.width,
                                outBitmap.height,
                                outBitmap.config ?: Bitmap.Config.ARGB_8888
                            )
                        }
                    }
                    val canvas = Canvas(dstBitmap)
                    canvas.drawBitmap(outBitmap, matrix, Paints.bitmapPaint)
                    outBitmap.recycle()
                    outBitmap = dstBitmap
                }
                // The flag is true when the image was sampled down or density-scaled, so it is not
                // at full decoded resolution.
                DecodedImage(
                    BitmapDrawable(context.resources, outBitmap),
                    options.inSampleSize > 1 || options.inScaled
                )
            }
            12 -> {
                (value as Job).start()
                Unit
            }
            13 -> (value as AdManager).start()
            14 -> value
            15 -> {
                DescriptorBuilders.build(
                    "kotlin.Unit",
                    StructureKind.OBJECT,
                    arrayOf<SerialDescriptor>(),
                    DispatchFunction(value as KSerializer<*>, 20)
                )
            }
            16 -> {
                value as AdvertisementRepositoryImpl
                value.adManager.reset()
                value.getActiveRepository().reload()
                Unit
            }
            17 ->
                (value as AdController).let {
                    // Returns the launched Job, run on the background dispatcher of RootScope.
                    RootScope.instance.launch(
                        CoroutineDispatchers.background,
                        block = AdManagerShowAction(it.manager, it, null)
                    )
                }
            18 -> value as ByteReadChannel
            else -> (value as Array<*>).iterator()
        }
    }
}
