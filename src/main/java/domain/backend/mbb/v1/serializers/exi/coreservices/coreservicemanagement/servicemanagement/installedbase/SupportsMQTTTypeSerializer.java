/*
 * Writes a SupportsMQTTType as an element with two required nested elements, mqttVersion and then
 * wireMessageVersion, each holding its value as text in the child context's namespace. Each value
 * is checked just before it is written, so a missing one throws SerializerException after part of
 * the element is already output. Writer errors are logged and rethrown wrapped in that same type.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.servicemanagement.installedbase;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.SupportsMQTTType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class SupportsMQTTTypeSerializer implements IModelSerializer{
	private SupportsMQTTType model = null;

	public Object serialize(SerializationContext sctx) throws SerializerException {
		ExiSerializationContext ctx = (ExiSerializationContext) sctx;
		model = (SupportsMQTTType) ctx.model;
		String nsuri = "http://www.vw.com/mbb/serviceManagement";
		String nsprefix = "sm";
		// Only its namespace is used here, through name0; no nested serializer is called.
		ExiSerializationContext ctx0 = new ExiSerializationContext(ctx.writer, null, nsprefix, nsuri, ctx.name);
		Writer writer = ctx.writer;
		String ns = ctx.namespace;
		String name0 = ctx0.namespace;
		try {
            writer.writeStartElement(ns, ctx.name);
			if (!model.hasMqttVersion()){
				throw new SerializerException("Missing required Element mqttVersion");
			};
			// Each version is its own open/write/close triple, so it appears as a child element
			// and not as an attribute.
			writer.writeStartElement(name0, "mqttVersion");
			writer.write(model.getMqttVersion());
			writer.writeEndElement();
			// A missing wireMessageVersion is detected only after mqttVersion has already been
			// written.
			if (!model.hasWireMessageVersion()){
				throw new SerializerException("Missing required Element wireMessageVersion");
			};
			writer.writeStartElement(name0, "wireMessageVersion");
			writer.write(model.getWireMessageVersion());
			writer.writeEndElement();
			// The second consecutive end call closes the outer element; the one before it closed
			// wireMessageVersion.
			writer.writeEndElement();
		} catch (IOException ioe) {
            Log.e(this.getClass().getName(), "I/O error while writting an element", ioe);
            throw new SerializerException(ioe.getMessage(), ioe);
        } catch (EFXException efxe) {
            Log.e(this.getClass().getName(), "EXI encoder error", efxe);
			throw new SerializerException(efxe.getMessage(), efxe);
        };
		// Always null; the encoded element exists only on the writer.
		return null;
	};
}
