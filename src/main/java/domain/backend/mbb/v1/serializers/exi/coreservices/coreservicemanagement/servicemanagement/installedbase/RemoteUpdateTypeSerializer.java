/*
 * Writes a RemoteUpdateType as an element with two optional children, navDataUpdate and then
 * ppoiUpdate, each delegated to its own serializer through one reused child context on the same
 * writer. When neither child is present, the result is an empty element.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.servicemanagement.installedbase;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.RemoteUpdateType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class RemoteUpdateTypeSerializer implements IModelSerializer{
	private RemoteUpdateType model = null;

	public Object serialize(SerializationContext sctx) throws SerializerException {
		ExiSerializationContext ctx = (ExiSerializationContext) sctx;
		model = (RemoteUpdateType) ctx.model;
		String nsuri = "http://www.vw.com/mbb/serviceManagement";
		String nsprefix = "sm";
		// One child context serves both children; each block sets model and name again before
		// delegating.
		ExiSerializationContext ctx0 = new ExiSerializationContext(ctx.writer, null, nsprefix, nsuri, ctx.name);
		Writer writer = ctx.writer;
		String ns = ctx.namespace;
		String name0 = ctx0.namespace;
		try {
            writer.writeStartElement(ns, ctx.name);
			// navDataUpdate is always written before ppoiUpdate, because this fixed order of
			// checks sets the order of the children.
			if (model.hasNavDataUpdate()){
				IModelSerializer serialize = new NavDataUpdateTypeSerializer();
                ctx0.model = model.getNavDataUpdate();
                ctx0.name = "navDataUpdate";
                serialize.serialize(ctx0);
			}
			// This child is independent of the first one, so either child, both or none may
			// appear.
			if (model.hasPpoiUpdate()){
				IModelSerializer serialize = new PpoiUpdateTypeSerializer();
                ctx0.model = model.getPpoiUpdate();
                ctx0.name = "ppoiUpdate";
                serialize.serialize(ctx0);
			}
			// Closes the outer element after whichever children were written.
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
