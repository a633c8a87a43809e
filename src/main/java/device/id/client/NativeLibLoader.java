/*
 * Loads a native library for the app, falling back to a copy taken from an archive when the system
 * loader cannot find it. loadLibrary first tries System.loadLibrary. On UnsatisfiedLinkError it
 * builds a target file in a private app directory from the mapped name and facadeMd5, and deletes
 * stale files that share the name prefix. It then asks the extractor for an archive entry matching
 * a device ABI, copies that entry out in up to five attempts, and System.loads the copy.
 * loadedLibraries makes later calls for the same name return early. The resolver and extractor are
 * cast to LibraryNameMapper and ZipLibExtractor, so other implementations throw
 * ClassCastException.
 */
package device.id.client;

import android.content.Context;
import android.os.Build;

import app.text.TextHelper;

import com.netease.mobsec.grow.MissingLibraryException;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

public class NativeLibLoader {
    /**
     * Name passed to Context.getDir, which creates the directory on demand inside the app's
     * private data.
     */
    public final static String libDirName = decodeString(new char[] {  }, "");
    public final LibraryNameResolver nameResolver;
    public final NativeLibExtractor extractor;
    /**
     * Names loaded by this instance. A name is added only after a load succeeds, so a failed
     * attempt is tried in full again on the next call.
     */
    public final Set<String> loadedLibraries = new HashSet<String>();

    public NativeLibLoader(LibraryNameResolver searcher, NativeLibExtractor extractor) {
        nameResolver = searcher;
        this.extractor = extractor;
    }

    public File libDir(Context context) {
        // Mode 0 is Context.MODE_PRIVATE. The directory is created if it does not yet exist.
        return context.getDir(libDirName, 0);
    }

    public File libFile(Context context, String libName, String facadeMd5) {
        final String name = ((LibraryNameMapper) nameResolver).mapLibraryName(libName);
        // When JSONToken.h accepts facadeMd5, the file takes the bare mapped name. Otherwise
        // another string and facadeMd5 are appended, so copies tagged with different hashes get
        // distinct names that share the mapped-name prefix.
        if (JSONToken.h(facadeMd5)) {
            return new File(libDir(context), name);
        } else {
            return new File(libDir(context), TextHelper.newBuilderFrom(name).append(decodeString(new char[] {  }, "")).append(facadeMd5).toString());
        }
    }

    public final void loadLibrary(Context context, String libName, String facadeMd5) {
        if (loadedLibraries.contains(libName)) {
            String.format(java.util.Locale.US, decodeString(new char[] {  }, ""), libName);
            return;
        }
        try {
            // The system loader comes first. On success the name is recorded and the method
            // returns before any file work.
            System.loadLibrary(libName);
            loadedLibraries.add(libName);
            String.format(java.util.Locale.US, decodeString(new char[] {  }, ""), libName, facadeMd5);
            return;
        } catch (UnsatisfiedLinkError noLib) {
            String.format(java.util.Locale.US, decodeString(new char[] {  }, ""), android.util.Log.getStackTraceString(noLib));
        }
        String.format(java.util.Locale.US, decodeString(new char[] {  }, ""), libName, facadeMd5);

        // 获取目标so文件路径
        final File soFile = libFile(context, libName, facadeMd5);
        // Extraction runs only when the target file is missing. An existing file is loaded as it
        // is, without checking its contents.
        if (!soFile.exists()) {
            File soFolder = libDir(context);
            File target = libFile(context, libName, facadeMd5);
            String prefix = ((LibraryNameMapper) nameResolver).mapLibraryName(libName);
            // Removes leftovers whose names begin with the mapped library name but are not the
            // current target, such as a copy tagged with a different facadeMd5. listFiles returns
            // null when the directory cannot be listed, hence the null check.
            File[] files2Delete = soFolder.listFiles(new PrefixFilter(prefix));
            if (files2Delete != null) {
                for (File file2Delete : files2Delete) {
                    if (!file2Delete.getAbsolutePath().equals(target.getAbsolutePath())) {
                        file2Delete.delete();
                    }
                }
            }

            // SUPPORTED_ABIS is in preference order. When it is empty, the older CPU_ABI is used,
            // followed by CPU_ABI2 when JSONToken.h does not flag it.
            String[] supportedAbis = Build.SUPPORTED_ABIS;
            if (supportedAbis.length <= 0) {
                String secondaryAbi = Build.CPU_ABI2;
                if (!JSONToken.h(secondaryAbi)) {
                    supportedAbis = new String[] { Build.CPU_ABI, secondaryAbi };
                } else {
                    supportedAbis = new String[] { Build.CPU_ABI };
                }
            }
            String sourceEntryName = ((LibraryNameMapper) nameResolver).mapLibraryName(libName);

            ZipLibExtractor.ExtractedLib extractedLib = null;
            try {
                // A null result means no entry matched any ABI. The MissingLibraryException then
                // carries the entry name, the ABIs and the archive listing for diagnosis, or the
                // listing's own error text if listing also failed.
                extractedLib = ((ZipLibExtractor) extractor).extract(context, supportedAbis, sourceEntryName, this);
                if (extractedLib == null) {
                    String[] entries;
                    try {
                        entries = ((ZipLibExtractor) extractor).listEntries(context, sourceEntryName);
                    } catch (Exception listFailure) {
                        entries = new String[] { listFailure.toString() };
                    }
                    throw new MissingLibraryException(sourceEntryName, supportedAbis, entries);
                }
                ZipLibExtractor.ExtractedLib extractedLib1 = extractedLib;
                // Copy the library out of the archive, at most five attempts
                for (int i = 0; i < 5; i++) {
                    String.format(java.util.Locale.US, ZipLibExtractor.decodeString(new char[] {  }, ""), sourceEntryName);
                    try {
                        // If the file cannot be created, this attempt is skipped without opening
                        // any streams.
                        if (!soFile.exists() && !soFile.createNewFile()) {
                            continue;
                        }
                    } catch (java.io.IOException ignore) {
                        continue;
                    }
                    java.io.InputStream in = null;
                    java.io.FileOutputStream out = null;
                    try {
                        in = extractedLib1.zipFile.getInputStream(extractedLib1.entry);
                        long totalWritten = 0;
                        // Opening the stream truncates whatever an earlier attempt left in the
                        // file.
                        out = new java.io.FileOutputStream(soFile);
                        byte[] buffer = new byte[1024 * 4];
                        while (true) {
                            int size = in.read(buffer);
                            if (size == -1) {
                                break;
                            }
                            out.write(buffer, 0, size);
                            totalWritten += size;
                        }
                        out.flush();
                        // Forces the bytes to storage before the length check and the later
                        // System.load.
                        out.getFD().sync();
                        // The copy counts only when the bytes written equal the file length on
                        // disk. The file is then made readable and executable by all and writable
                        // by its owner, and break skips the delete below. A length mismatch or
                        // IOException falls through to the delete instead.
                        if (totalWritten == soFile.length()) {
                            soFile.setReadable(true, false);
                            soFile.setExecutable(true, false);
                            soFile.setWritable(true);
                            break;
                        }
                    } catch (java.io.IOException ignore) {
                    } finally {
                        if (in != null) {
                            try {
                                in.close();
                            } catch (java.io.IOException ignore) {
                            }
                        }
                        if (out != null) {
                            try {
                                out.close();
                            } catch (java.io.IOException ignore) {
                            }
                        }
                    }
                    // a failed or short copy is not kept for the next attempt or start
                    soFile.delete();
                }
            } finally {
                // The archive is closed whether extraction succeeded, ran out of attempts or
                // threw.
                if (extractedLib != null && extractedLib.zipFile != null) {
                    try {
                        extractedLib.zipFile.close();
                    } catch (java.io.IOException ignore) {
                    }
                }
            }
        }

        // If all five attempts failed, the file no longer exists and System.load throws
        // UnsatisfiedLinkError to the caller, and the name is not recorded.
        System.load(soFile.getAbsolutePath());
        loadedLibraries.add(libName);
        String.format(java.util.Locale.US, decodeString(new char[] {  }, ""), libName, facadeMd5);
    }

    public void load(Context context, String libName, String facadeMd5, VerifyCallback callback) {
        // A libName that JSONToken.h flags is rejected with IllegalArgumentException before any
        // loading is tried.
        if (JSONToken.h(libName)) {
            throw new IllegalArgumentException(decodeString(new char[] {  }, ""));
        }

        String.format(java.util.Locale.US, decodeString(new char[] {  }, ""), libName);
        loadLibrary(context, libName, facadeMd5);
    }

    /**
     * Uses the same per-character scheme as LibraryNameMapper.decodeString, but with different
     * fixed offsets in the byte path. Characters above 255 are XORed with the key byte, and the
     * rest stay within 0..255.
     */
    public static String decodeString(char[] cArr, String str) {
        final int keyLen = str.length();
        final int len = cArr.length;
        for (int i = 0 ; i < len; i++) {
            char c = cArr[i];
            if (c > 0xFF) {
                cArr[i] = (char)(((int)c ^ ((int)str.charAt(i % keyLen) & 0xFF)) & 0xFFFF);
            } else {
                int ii = ((((((c << 7) | (c >> 1)) & 0xFF) + i) & 0xFF ^ i) & 0xFF) + 0xD4 & 0xFF;
                int jj = ((((ii << 7) & 0xFF) ^ ((ii >> 1) & 0xFF)) & 0xFF) - 44 & 0xFF;
                c = (char)((((jj << 5) & 0xFF) | ((jj >> 3) & 0xFF)) & 0xFF);
                cArr[i] = (char)((int)(c ^ str.charAt(i % keyLen) & 0xFF) & 0xFF);
            }
        }

        return new String(cArr);
    }
}
