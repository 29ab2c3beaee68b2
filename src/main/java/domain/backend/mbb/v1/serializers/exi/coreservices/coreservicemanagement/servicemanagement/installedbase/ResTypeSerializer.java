/*
 * Writes a ResType as an element with two required nested elements, xres and then yres, each
 * carrying its value as text. A missing value throws SerializerException, and writer errors are
 * logged and wrapped in that same exception type.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.servicemanagement.installedbase;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.ResType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class ResTypeSerializer implements IModelSerializer{
	private ResType model = null;

	public Object serialize(SerializationContext sctx) throws SerializerException {
		ExiSerializationContext ctx = (ExiSerializationContext) sctx;
		model = (ResType) ctx.model;
		String nsuri = "http://www.vw.com/mbb/serviceManagement";
		String nsprefix = "sm";
		ExiSerializationContext ctx0 = new ExiSerializationContext(ctx.writer, null, nsprefix, nsuri, ctx.name);
		Writer writer = ctx.writer;
		String ns = ctx.namespace;
		String name0 = ctx0.namespace;
		try {
            writer.writeStartElement(ns, ctx.name);
			// The check comes after the outer start element, so a missing xres leaves that element
			// open on the writer.
			if (!model.hasXres()){
				throw new SerializerException("Missing required Element xres");
			};
			// xres and yres are nested elements, not attributes: each one is opened, written and
			// closed, in the child context's namespace.
			writer.writeStartElement(name0, "xres");
			writer.write(model.getXres());
			writer.writeEndElement();
			// yres is checked only after xres has been fully written, so a missing yres fails with
			// the xres element already in the output.
			if (!model.hasYres()){
				throw new SerializerException("Missing required Element yres");
			};
			writer.writeStartElement(name0, "yres");
			writer.write(model.getYres());
			writer.writeEndElement();
			// The second end call in a row closes the outer element opened at the start; yres was
			// closed by the call just before it.
			writer.writeEndElement();
		} catch (IOException ioe) {
            Log.e(this.getClass().getName(), "I/O error while writting an element", ioe);
            throw new SerializerException(ioe.getMessage(), ioe);
        } catch (EFXException efxe) {
            Log.e(this.getClass().getName(), "EXI encoder error", efxe);
			throw new SerializerException(efxe.getMessage(), efxe);
        };
		// Always null; the result is only the output on the writer.
		return null;
	};
}
