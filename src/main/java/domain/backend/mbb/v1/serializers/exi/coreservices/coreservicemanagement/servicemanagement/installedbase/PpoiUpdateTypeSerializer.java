/*
 * Writes a PpoiUpdateType as an element that holds exactly one required ppoiType child. The
 * caller's context supplies the outer name and namespace. The child is written by
 * PpoiTypeSerializer through a fresh child context that shares the same writer.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.servicemanagement.installedbase;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.PpoiUpdateType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class PpoiUpdateTypeSerializer implements IModelSerializer{
	private PpoiUpdateType model = null;

	public Object serialize(SerializationContext sctx) throws SerializerException {
		ExiSerializationContext ctx = (ExiSerializationContext) sctx;
		model = (PpoiUpdateType) ctx.model;
		String nsuri = "http://www.vw.com/mbb/serviceManagement";
		String nsprefix = "sm";
		// The child context shares the caller's writer, so the nested ppoiType output lands inside
		// the element opened below.
		ExiSerializationContext ctx0 = new ExiSerializationContext(ctx.writer, null, nsprefix, nsuri, ctx.name);
		Writer writer = ctx.writer;
		String ns = ctx.namespace;
		String name0 = ctx0.namespace;
		try {
            writer.writeStartElement(ns, ctx.name);
			// A missing ppoiType fails the whole update after the outer start element is already
			// written.
			if (!model.hasPpoiType()){
				throw new SerializerException("Missing required Element ppoiType");
			};
			{
				IModelSerializer serialize = new PpoiTypeSerializer();
                ctx0.model = model.getPpoiType();
                // The child context's name becomes the nested element name, so it must be set
                // before serialize is called.
                ctx0.name = "ppoiType";
                serialize.serialize(ctx0);
			}
			// Closes the update element only after its child has been written.
			writer.writeEndElement();
		} catch (IOException ioe) {
            Log.e(this.getClass().getName(), "I/O error while writting an element", ioe);
            throw new SerializerException(ioe.getMessage(), ioe);
        } catch (EFXException efxe) {
            Log.e(this.getClass().getName(), "EXI encoder error", efxe);
			throw new SerializerException(efxe.getMessage(), efxe);
        };
		return null;
	};
}
