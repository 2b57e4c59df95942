/*
 * Acts as one zero-argument function class whose integer kind picks which of many unrelated bodies
 * invoke runs against the captured target. Fragment kinds return the target cast back to its
 * fragment type, and ViewModel kinds hand the target, as an injection owner, and a ViewModel class
 * to one shared chain reached from K4.u0_2.D(). Other kinds check a file against the other active
 * stores or against a required extension, reset or toggle state, get an input method manager or
 * input connection, or build a list of class-path roots by reading directories and the central
 * directories of jar files. Both target and kind are fixed at construction, so an instance always
 * runs the same branch, and a target of the wrong type makes that branch's cast throw.
 */
package app.onboarding

import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import app.childname.ChildNameViewModel
import com.zenladex.feature.zalviza_area.screen_quaridex_review.ScreenQuaridexReviewFragment
import com.zenladex.feature.onboarding.screen_explainer.OnboardingExplainerFragment
import com.zenladex.feature.onboarding_personalized.screen_personalized_child_name.ScreenPersonalizedChildNameFragment
import com.zenladex.feature.onboarding_personalized.screen_personalized_family_support.ScreenPersonalizedFamilySupportFragment
import com.zenladex.feature.purchase_debug.current_purchase.CurrentPurchaseDebugFragment
import com.zenladex.feature.screen_privacy_policy.PrivacyPolicyFragment
import common.CommonInjectionOwner
import common.CommonViewModel
import familysupport.FamilySupportViewModel
import zalviza.ZalvizaInjectionOwner
import zalviza.ZalvizaViewModel
import java.io.File
import java.io.IOException
import java.net.URI
import java.util.Collections
import kotlin.jvm.internal.Lambda
import onboardingflow.OnboardingFlowViewModel
import playkitreview.QuaridexReviewViewModel
import privacypolicy.PrivacyPolicyViewModel
import purchasedebug.CurrentPurchaseDebugViewModel

/**
 * Extends Lambda with arity 0 and implements () -> Any?, so an instance can be passed wherever a
 * no-argument function is expected.
 */
class ServiceProvider(val target: Any?, val kind: Int) : Lambda<Any?>(0), () -> Any? {

    /**
     * The result type depends on kind: a fragment, a ViewModel, a File, true, Unit, a system
     * service, an input connection, a list of root pairs, or whatever the other calls build.
     */
    override fun invoke(): Any? {
        return when (kind) {
            // Fragment kinds (0, 8, 10, 18, 27 and any kind outside 0 to 28) return the target
            // itself, and the cast only checks its type.
            0 -> target as OnboardingExplainerFragment
            // ViewModel kinds (1, 6, 9, 11, 14, 15, 19, 26, 28) all call a on the same chain with
            // the cast owner, null and the class to produce; the owner type differs by feature, so
            // a wrong owner fails at the cast before the call.
            1 -> (K4.u0_2.D().b as Zg.a_2).b.a(target as OnboardingInjectionOwner, null, OnboardingExplainerViewModel::class)
            2 -> {
                val paragraph = target as B0.a_2
                D0.a_2(paragraph.a_3.g.textLocale, paragraph.d.d.text)
            }
            3 -> {
                // The file is resolved before the lock is taken, so the supplier runs without
                // holding the shared monitor.
                val file = (target as B1.G_2).a.invoke() as File
                val absolutePath = file.absolutePath
                // Check and add run under one lock, so two concurrent calls for the same path
                // cannot both pass the contains test.
                synchronized(B1.G_2.j_2) {
                    val activeFiles = B1.G_2.i_2
                    // Paths are compared by absolutePath, so two File objects with the same
                    // absolute path clash even if one was built from a relative path, and the
                    // second call throws instead of returning.
                    if (activeFiles.contains(absolutePath)) {
                        throw IllegalStateException(
                            "There are multiple DataStores active for the same file: " + file +
                                ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled)."
                        )
                    }
                    // The path is recorded only after the check passes, so the first call for a
                    // file returns it and later calls for that path throw.
                    activeFiles.add(absolutePath)
                }
                file
            }
            4 -> C.Q_2(target as V.j, Kf.u_2.a)
            5 -> C0.h_2((target as C0.y_2).d)
            6 -> (K4.u0_2.D().b as Zg.a_2).b.a(target as ZalvizaInjectionOwner, null, ZalvizaViewModel::class)
            7 -> {
                val file = (target as B.n_2).invoke() as File
                // Only the text after the last dot counts: data.preferences_pb passes,
                // data.preferences_pb.bak fails, and a name with no dot fails too.
                if (file.name.substringAfterLast('.', "") != "preferences_pb") {
                    throw IllegalStateException(
                        "File extension for file: " + file +
                            " does not match required extension for Preferences file: preferences_pb"
                    )
                }
                file
            }
            8 -> target as ScreenQuaridexReviewFragment
            9 -> (K4.u0_2.D().b as Zg.a_2).b.a(target as ZalvizaInjectionOwner, null, QuaridexReviewViewModel::class)
            10 -> target as ScreenPersonalizedChildNameFragment
            11 -> (K4.u0_2.D().b as Zg.a_2).b.a(target as OnboardingInjectionOwner, null, ChildNameViewModel::class)
            12 -> (target as F.L0_2).d()
            13 -> F.H0_2(target as w.a0_2, 0.0f)
            14 -> (K4.u0_2.D().b as Zg.a_2).b.a(target as CommonInjectionOwner, null, CommonViewModel::class)
            15 -> (K4.u0_2.D().b as Zg.a_2).b.a(target as OnboardingInjectionOwner, null, OnboardingFlowViewModel::class)
            16 -> {
                val state = target as G.h_2
                state.N.value = null
                // After clearing N, runs t0.f's u, t and s on the same state in that order and
                // reports true; kind 17 does the same for a G.k_2 with its x value.
                t0.f.u(state)
                t0.f.t(state)
                t0.f.s(state)
                true
            }
            17 -> {
                val state = target as G.k_2
                state.x.value = null
                t0.f.u(state)
                t0.f.t(state)
                t0.f.s(state)
                true
            }
            18 -> target as CurrentPurchaseDebugFragment
            19 -> (K4.u0_2.D().b as Zg.a_2).b.a(target as ZalvizaInjectionOwner, null, CurrentPurchaseDebugViewModel::class)
            20 -> m3.a_2.I((target as H.O_2).a())
            // Builds a new d0.c_2 from the a of the current value, so the cast throws if that
            // value is not a d0.c_2.
            21 -> d0.c_2(((target as M.O0_2).value as d0.c_2).a)
            // Android returns the InputMethodManager for the "input_method" service name; the
            // target's b must be a View to reach a context.
            22 -> ((target as x5.e_2).b as View).context.getSystemService("input_method") as InputMethodManager
            // Passing false creates a connection that is not a full editor, bound to the view held
            // in a.
            23 -> BaseInputConnection((target as H0.x).a, false)
            24 -> {
                val resourceFileSystem = target as Ig.f
                // Both passes ask this class loader, and each list keeps the order in which the
                // loader reports its URLs.
                val classLoader = resourceFileSystem.b
                // Directory roots on the class path
                val fileRoots = ArrayList<Pair<Any, Hg.C_2>>()
                for (url in Collections.list(classLoader.getResources(""))) {
                    // Only file-protocol URLs become directory roots; URLs with any other protocol
                    // are skipped.
                    val root: Pair<Any, Hg.C_2>? = if (url.protocol != "file") {
                        null
                    } else {
                        Pair(resourceFileSystem.c, h7.a_2.w(File(url.toURI())))
                    }
                    if (root != null) {
                        fileRoots.add(root)
                    }
                }
                // Jar roots, found through their manifests
                val jarRoots = ArrayList<Pair<Any, Hg.C_2>>()
                // Only jars that contain META-INF/MANIFEST.MF are found by this lookup.
                for (url in Collections.list(classLoader.getResources("META-INF/MANIFEST.MF"))) {
                    val spec = url.toString()
                    var root: Pair<Any, Hg.C_2>? = null
                    // URLs not starting with jar:file: leave root null and add nothing.
                    if (spec.startsWith("jar:file:")) {
                        val suffixStart = spec.lastIndexOf("!")
                        if (suffixStart != -1) {
                            // For jar:file:/lib/a.jar!/META-INF/MANIFEST.MF the last ! precedes
                            // /META-INF, and substring from 4 drops jar: to leave file:/lib/a.jar
                            // as the zip path; a spec with no ! is skipped.
                            val zipPath = h7.a_2.w(File(URI.create(spec.substring(4, suffixStart))))
                            val fileHandle = resourceFileSystem.c.g(zipPath)
                            val zipFileSystem = try {
                                // The scan starts 22 bytes before the end, and a file shorter than
                                // 22 bytes is rejected at once.
                                var scanOffset = fileHandle.a() - 22
                                if (scanOffset < 0L) {
                                    throw IOException("not a zip: size=" + fileHandle.a())
                                }
                                // The scan goes down at most 65536 bytes from its start and never
                                // below 0: for a 100000-byte file it tries 99978 down to 34442,
                                // one byte at a time.
                                val stopOffset = Math.max(scanOffset - 65536L, 0L)
                                // Assigned only just before the break, so it is always set once
                                // the loop exits without throwing.
                                lateinit var eocdSource: Hg.F_2
                                var diskNumber = 0
                                var diskWithCentralDirectory = 0
                                var entryCount = 0L
                                var totalEntryCount = 0L
                                // Scan backwards for the end of central directory record
                                while (true) {
                                    // A new source opens at each candidate offset; on a miss it is
                                    // closed before the offset moves down, on a match it stays
                                    // open for the reads that follow.
                                    val source = Hg.b_2.c(fileHandle.b(scanOffset))
                                    try {
                                        if (source.b() == 101010256) {
                                            // Each value is masked with 0xffff to read it as
                                            // unsigned, so a stored count of 65535 stays 65535
                                            // instead of turning into -1.
                                            diskNumber = source.e().toInt() and 0xffff
                                            diskWithCentralDirectory = source.e().toInt() and 0xffff
                                            entryCount = (source.e().toInt() and 0xffff).toLong()
                                            totalEntryCount = (source.e().toInt() and 0xffff).toLong()
                                            eocdSource = source
                                            break
                                        }
                                    } catch (e: Throwable) {
                                        source.close()
                                        throw e
                                    }
                                    source.close()
                                    scanOffset--
                                    if (scanOffset < stopOffset) {
                                        throw IOException("not a zip: end of central directory signature not found")
                                    }
                                }
                                var commentByteCount = 0
                                var record = try {
                                    // Rejects archives that use other disks or whose this-disk and
                                    // total entry counts differ.
                                    if (entryCount != totalEntryCount || diskNumber != 0 || diskWithCentralDirectory != 0) {
                                        throw IOException("unsupported zip: spanned")
                                    }
                                    eocdSource.l(4L)
                                    // Masking with 0xffffffffL keeps offsets above 2147483647
                                    // positive.
                                    val centralDirectoryOffset = eocdSource.b().toLong() and 0xffffffffL
                                    commentByteCount = eocdSource.e().toInt() and 0xffff
                                    // The zip64 step below may replace this record, but the
                                    // comment length read here carries over either way.
                                    val eocdRecord = Ig.d_2(commentByteCount, entryCount, centralDirectoryOffset)
                                    eocdSource.g(commentByteCount)
                                    eocdRecord
                                } catch (e: Throwable) {
                                    eocdSource.close()
                                    throw e
                                }
                                // Closed here on success and in the catch on failure, so the
                                // source is closed exactly once.
                                eocdSource.close()
                                // A zip64 locator right before the record replaces its counts and offsets
                                val zip64LocatorOffset = scanOffset - 20
                                // The locator is checked only when the record starts more than 20
                                // bytes in; if its signature does not match, the record read above
                                // stays.
                                if (zip64LocatorOffset > 0L) {
                                    val locatorSource = Hg.b_2.c(fileHandle.b(zip64LocatorOffset))
                                    var locatorError: Throwable? = null
                                    try {
                                        if (locatorSource.b() == 117853008) {
                                            val diskWithZip64Record = locatorSource.b()
                                            val zip64RecordOffset = locatorSource.d()
                                            val diskCount = locatorSource.b()
                                            // Only a single-disk archive whose zip64 record sits
                                            // on disk 0 is accepted.
                                            if (diskCount != 1 || diskWithZip64Record != 0) {
                                                throw IOException("unsupported zip: spanned")
                                            }
                                            // The zip64 record is read at the absolute offset that
                                            // the locator gives.
                                            val zip64Source = Hg.b_2.c(fileHandle.b(zip64RecordOffset))
                                            var zip64Error: Throwable? = null
                                            try {
                                                val signature = zip64Source.b()
                                                if (signature != 101075792) {
                                                    throw IOException(
                                                        "bad zip: expected " + Ig.b_2.c(101075792) + " but was " + Ig.b_2.c(signature)
                                                    )
                                                }
                                                zip64Source.l(12L)
                                                val zip64DiskNumber = zip64Source.b()
                                                val zip64DiskWithCentralDirectory = zip64Source.b()
                                                val zip64EntryCount = zip64Source.d()
                                                // As in the plain record check, the two zip64 entry
                                                // counts must match and both disk numbers must be 0.
                                                if (zip64EntryCount != zip64Source.d() || zip64DiskNumber != 0 || zip64DiskWithCentralDirectory != 0) {
                                                    throw IOException("unsupported zip: spanned")
                                                }
                                                zip64Source.l(8L)
                                                val zip64CentralDirectoryOffset = zip64Source.d()
                                                // Takes the entry count and central directory offset
                                                // from zip64 while keeping the earlier comment
                                                // length.
                                                record = Ig.d_2(commentByteCount, zip64EntryCount, zip64CentralDirectoryOffset)
                                            } catch (e: Throwable) {
                                                zip64Error = e
                                            }
                                            // Every source is closed even after a failed read; a
                                            // close error becomes the thrown error if none is
                                            // pending, otherwise it is attached as suppressed so
                                            // the first failure wins.
                                            try {
                                                zip64Source.close()
                                            } catch (e: Throwable) {
                                                if (zip64Error == null) zip64Error = e else zip64Error.addSuppressed(e)
                                            }
                                            if (zip64Error != null) {
                                                throw zip64Error
                                            }
                                        }
                                    } catch (e: Throwable) {
                                        locatorError = e
                                    }
                                    try {
                                        locatorSource.close()
                                    } catch (e: Throwable) {
                                        if (locatorError == null) locatorError = e else locatorError.addSuppressed(e)
                                    }
                                    if (locatorError != null) {
                                        throw locatorError
                                    }
                                }
                                // Read the central directory, keeping the entries whose paths pass the filter
                                val entries = ArrayList<Ig.g_2>()
                                // Reads record.a entries in sequence, starting at the central
                                // directory offset held in record.b.
                                val centralDirectorySource = Hg.b_2.c(fileHandle.b(record.b))
                                var centralDirectoryError: Throwable? = null
                                try {
                                    val totalEntries = record.a
                                    var entryIndex = 0L
                                    while (entryIndex < totalEntries) {
                                        val entry = Ig.b_2.d(centralDirectorySource)
                                        // An entry whose local header offset h is not below the
                                        // central directory offset aborts the whole read.
                                        if (entry.h >= record.b) {
                                            throw IOException("bad zip: local file header offset >= central directory offset")
                                        }
                                        if (h7.a_2.s(entry.a)) {
                                            entries.add(entry)
                                        }
                                        entryIndex++
                                    }
                                } catch (e: Throwable) {
                                    centralDirectoryError = e
                                }
                                try {
                                    centralDirectorySource.close()
                                } catch (e: Throwable) {
                                    if (centralDirectoryError == null) centralDirectoryError = e else centralDirectoryError.addSuppressed(e)
                                }
                                if (centralDirectoryError != null) {
                                    throw centralDirectoryError
                                }
                                // The zip file system is built from zipPath, the file system in c
                                // and only the filtered entries.
                                Hg.P_2(zipPath, resourceFileSystem.c, Ig.b_2.b(entries))
                            } catch (e: Throwable) {
                                // A failure while reading closes the handle, attaches any close
                                // error as suppressed and rethrows; nothing catches per jar, so
                                // one bad jar makes this kind throw instead of returning partial
                                // roots.
                                try {
                                    fileHandle.close()
                                } catch (closeError: Throwable) {
                                    e.addSuppressed(closeError)
                                }
                                throw e
                            }
                            // A failure to close after a successful read is ignored
                            try {
                                fileHandle.close()
                            } catch (e: Throwable) {
                            }
                            // Jar roots pair the zip file system with Ig.f.e, where directory
                            // roots pair c with their path.
                            root = Pair(zipFileSystem, Ig.f.e)
                        }
                    }
                    if (root != null) {
                        jarRoots.add(root)
                    }
                }
                // Returns one new list with the directory roots first, then the jar roots.
                fileRoots + jarRoots
            }
            25 -> {
                val holder = target as J.a_2
                // Flips the stored Boolean, and the cast throws if the value is null or not a
                // Boolean.
                holder.j.value = !(holder.j.value as Boolean)
                Unit
            }
            26 -> (K4.u0_2.D().b as Zg.a_2).b.a(target as ZalvizaInjectionOwner, null, PrivacyPolicyViewModel::class)
            27 -> target as ScreenPersonalizedFamilySupportFragment
            28 -> (K4.u0_2.D().b as Zg.a_2).b.a(target as OnboardingInjectionOwner, null, FamilySupportViewModel::class)
            else -> target as PrivacyPolicyFragment
        }
    }
}
