/*
 * Tests concatToWav. Two PCM files are joined behind a 44-byte WAV header and then deleted. When
 * the output path cannot be written, the call returns false and leaves its input in place. The
 * header checks read little-endian fields at their offsets in the RIFF layout.
 */
package com.galtenor.luyao.utils.audio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.Arrays;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PcmToWavConverterTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void concatenatesPcmBehindA44ByteHeaderAndDeletesTheInputs() throws Exception {
        File a = tmp.newFile("a.pcm");
        File b = tmp.newFile("b.pcm");
        Files.write(a.toPath(), new byte[]{1, 2, 3, 4});
        Files.write(b.toPath(), new byte[]{5, 6});
        File wav = new File(tmp.getRoot(), "out.wav");

        assertTrue(PcmToWavConverter.concatToWav(Arrays.asList(a.getPath(), b.getPath()), wav.getPath()));

        ByteBuffer bytes = ByteBuffer.wrap(Files.readAllBytes(wav.toPath())).order(ByteOrder.LITTLE_ENDIAN);
        assertEquals(44 + 6, bytes.limit());
        assertEquals("RIFF", new String(bytes.array(), 0, 4, "US-ASCII"));
        // The RIFF size is the data length plus the 36 header bytes that follow this field: 6 + 36
        // = 42.
        assertEquals(6 + 36, bytes.getInt(4));
        // Bytes 8 to 16 read WAVEfmt followed by a space, and bytes 36 to 40 read data, which
        // together make this string.
        assertEquals("WAVEfmt data", new String(bytes.array(), 8, 8, "US-ASCII") + new String(bytes.array(), 36, 4, "US-ASCII"));
        assertEquals(2, bytes.getShort(22));
        assertEquals(8000, bytes.getInt(24));
        // Byte rate = 8000 samples a second × 2 channels × 2 bytes a sample = 32000.
        assertEquals(32000, bytes.getInt(28));
        // Block align = 2 channels × 16 bits / 8 = 4 bytes a frame.
        assertEquals(4, bytes.getShort(32));
        assertEquals(16, bytes.getShort(34));
        assertEquals(6, bytes.getInt(40));
        // The inputs' bytes follow in list order: a's four bytes, then b's two.
        assertArrayEquals(new byte[]{1, 2, 3, 4, 5, 6}, Arrays.copyOfRange(bytes.array(), 44, 50));
        assertFalse(a.exists());
        assertFalse(b.exists());
    }

    @Test
    public void keepsTheInputsWhenTheOutputCannotBeWritten() throws Exception {
        File a = tmp.newFile("a.pcm");
        Files.write(a.toPath(), new byte[]{1, 2});
        // The parent of this path is a regular file, so no file can be created under it.
        String unwritable = new File(tmp.newFile("plain"), "out.wav").getPath();

        assertFalse(PcmToWavConverter.concatToWav(Arrays.asList(a.getPath()), unwritable));
        assertTrue(a.exists());
    }
}
