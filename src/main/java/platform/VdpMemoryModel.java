/*
 * Exposes the VDP registers as a small editable memory for the memory editor. Reads come from the
 * VDP state object fetched once at construction, and writes go through the machine's register
 * setter. Each register index has a fixed name, and registers 0, 1, 8 and 9 also get a per-bit
 * breakdown of their current value. The source of a register's last write is looked up in the
 * memory tracer and formatted by the parent listener.
 */
package platform;

import components.video.TMS9918A;

import java.util.Arrays;
import java.util.List;

import system.MSX;

class VdpMemoryModel implements MemoryEditorModel.MemoryModel
{
	private final TMS9918A.State state;
	/**
	 * Indexed by register number from 0x00 to 0x2E, so it holds 47 slots. Indices 0x18 to 0x1F
	 * stay null and show no label.
	 */
	private final String[] LABELS;
	private final MemoryEditorListener parent;
	private final MSX msx;

	VdpMemoryModel(MemoryEditorListener parent, MSX msx)
	{
		this.parent = parent;
		this.msx = msx;
		// Captured once, so readByte always reads from this same state object.
		state = msx.getState().getVDPstate();

		LABELS = new String[47];
		LABELS[0x00] = "Mode register 0";
		LABELS[0x01] = "Mode register 1";
		LABELS[0x02] = "Name Table Base Address";
		LABELS[0x03] = "Color Table Base Address";
		LABELS[0x04] = "Pattern Generator Table Base Address";
		LABELS[0x05] = "Sprite Attribute Table Base Address";
		LABELS[0x06] = "Sprite Pattern Generator Table Base Address";
		LABELS[0x07] = "Color Register";
		LABELS[0x08] = "Mode register 2";
		LABELS[0x09] = "Mode register 3";
		LABELS[0x0A] = "Color Table Base Address High";
		LABELS[0x0B] = "Sprite Attribute Base Address High";
		LABELS[0x0C] = "Inverse/Blink Text Color";
		LABELS[0x0D] = "Blinking Period";
		LABELS[0x0E] = "VRAM Address High";
		LABELS[0x0F] = "Status Register Index";
		LABELS[0x10] = "Palette Index";
		LABELS[0x11] = "Register Pointer";
		LABELS[0x12] = "Display Adjust";
		LABELS[0x13] = "Interrupt Line";
		LABELS[0x14] = "Color Burst Register 1";
		LABELS[0x15] = "Color Burst Register 2";
		LABELS[0x16] = "Color Burst Register 3";
		LABELS[0x17] = "Display Offset";
		LABELS[0x20] = "Source X Low";
		LABELS[0x21] = "Source X High";
		LABELS[0x22] = "Source Y Low";
		LABELS[0x23] = "Source Y High";
		LABELS[0x24] = "Destination X Low";
		LABELS[0x25] = "Destination X High";
		LABELS[0x26] = "Destination Y Low";
		LABELS[0x27] = "Destination Y High";
		LABELS[0x28] = "Number of X Dots Low";
		LABELS[0x29] = "Number of X Dots High";
		LABELS[0x2A] = "Number of Y Dots Low";
		LABELS[0x2B] = "Number of Y Dots High";
		LABELS[0x2C] = "Data";
		LABELS[0x2D] = "Argument Register";
		LABELS[0x2E] = "Command Register";

	}
	
	@Override
	public String getName() {
		return "VDP";
	}
	
	@Override
	public int length() {
		// The length comes from the machine and can differ from LABELS.length, so the label
		// lookups below guard the index.
		return msx.getNumberOfVdpRegisters();
	}
	
	@Override
	public int readByte(int address) {
		return state.getReg(address);
	}
	
	@Override
	public void writeByte(int address, int data) {
		// Writes go through the machine rather than the state object, so any side effects of a
		// register write are left to the machine.
		msx.setVdpReg(address, data);
	}
	
	@Override
	public boolean hasLabel(int address) {
		// Addresses past the table, or inside the 0x18 to 0x1F gap, report no label.
		if(address < LABELS.length && LABELS[address] != null) return true;
		return false;
	}
	
	@Override
	public List<String> getLabels(int address) {
		// Reading null for out-of-range addresses lets the default case below return null instead
		// of throwing.
		final String label = address < LABELS.length ? LABELS[address] : null;
		switch(address) {
		case 0x00:
			{
				// Each bit is masked and shifted down to 0 or 1. For example, n = 0x62 shows bit 6
				// = 1, bit 5 = 1 and bit 1 = 1.
				final int n = readByte(address);
				final String bits;
				// On MSX2 all eight bits are described. Otherwise only bits 1 and 0 are listed.
				if(msx.isMSX2()) {
					bits = "7 ("+((n&0x80)>>7)+") - Unused\n"+
						"6 ("+((n&0x40)>>6)+") - DiGitize mode\n"+
						"5 ("+((n&0x20)>>5)+") - Light pen/mouse on\n"+
						"4 ("+((n&0x10)>>4)+") - H-Blank Interrupt Enable\n"+
						"3 ("+((n&0x08)>>3)+") - Mode M5\n"+
						"2 ("+((n&0x04)>>2)+") - Mode M4\n"+
						"1 ("+((n&0x02)>>1)+") - Mode M3\n"+
						"0 ("+((n&0x01)>>0)+") - External video input";
				} else {
					bits = "1 ("+((n&0x02)>>1)+") - Mode M3\n"+
						"0 ("+((n&0x01)>>0)+") - External video input";
				}
				return Arrays.asList(label+"\n"+bits);
			}
		case 0x01:
			{
				final int n = readByte(address);
				// Bit 7 is named as VRAM size control on MSX2 and as unused otherwise. All other
				// bit names are the same on both.
				final String bits =
						"7 ("+((n&0x80)>>7)+") - "+(msx.isMSX2() ? "VRAM size control" : "Unused")+"\n"+
						"6 ("+((n&0x40)>>6)+") - Screen output control\n"+
						"5 ("+((n&0x20)>>5)+") - V-Blank Interrupt Enable\n"+
						"4 ("+((n&0x10)>>4)+") - Mode M1\n"+
						"3 ("+((n&0x08)>>3)+") - Mode M2\n"+
						"2 ("+((n&0x04)>>2)+") - Unused\n"+
						"1 ("+((n&0x02)>>1)+") - Sprite size\n"+
						"0 ("+((n&0x01)>>0)+") - Sprite zoom";
				return Arrays.asList(label+"\n"+bits);
			}
		case 0x08:
			{
				final int n = readByte(address);
				// Bits 2 to 3 form a two-bit field. For example, n = 0x08 gives (0x08 & 0x0c) >> 2
				// = 2.
				final String bits =
						"7   ("+((n&0x80)>>7)+") - Mouse Select\n"+
						"6   ("+((n&0x40)>>6)+") - Lightpen Select\n"+
						"5   ("+((n&0x20)>>5)+") - Transparent From Palette\n"+
						"4   ("+((n&0x10)>>4)+") - Color Bus Direction\n"+
						"2-3 ("+((n&0x0c)>>2)+") - VRAM Size and Speed\n"+
						"1   ("+((n&0x02)>>1)+") - Disable OBJ Sprites\n"+
						"0   ("+((n&0x01)>>0)+") - BW";
				return Arrays.asList(label+"\n"+bits);
			}
			
		case 0x09:
			{
				final int n = readByte(address);
				// Bits 4 to 5 form a two-bit field. For example, n = 0x30 gives (0x30 & 0x30) >> 4
				// = 3.
				final String bits =
						"7   ("+((n&0x80)>>7)+") - Overscan\n"+
						"6   ("+((n&0x40)>>6)+") - Unused\n"+
						"4-5 ("+((n&0x30)>>4)+") - Simultaneous Mode\n"+
						"3   ("+((n&0x08)>>3)+") - Interlace\n"+
						"2   ("+((n&0x04)>>2)+") - Even Odd Display\n"+
						"1   ("+((n&0x02)>>1)+") - NTSC\n"+
						"0   ("+((n&0x01)>>0)+") - Dot Clock Direction";
				return Arrays.asList(label+"\n"+bits);
			}
		default:
			// Registers without a bit breakdown return just their name, or null when they have
			// none.
			return label != null ? Arrays.asList(label) : null;
		}
	}
	
	@Override
	public boolean isInitialized(int address)
	{
		// Every register holds a value, so no address is reported as uninitialized.
		return true;
	}
	
	@Override
	public String getSource(int address) {
		// The tracer maps the register to its recorded write origin, and the parent turns that
		// into display text.
		return parent.traceToString(MSXMemoryTracer.getVDPsource(address));
	}

	@Override
	public String addressToString(int address) {
		// Uppercase hex without padding: register 10 shows as "A" and 0x2E shows as "2E".
		return String.format("%X", address);
	}
}
