/*
 * Writes one state value as a text-only element named by the context, with the model's toString()
 * as its text. The activation, blocking, activation-status and report-unknown-status children all
 * come through here.
 */
package domain.backend.mbb.v1.serializers.exi.plugandcharge.pncupdatestatusreq;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.plugandcharge.pncupdatestatusreq.StateType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class StateTypeSerializer implements IModelSerializer {

	@Override
	public Object serialize(SerializationContext ctx_p) throws SerializerException {
		ExiSerializationContext exiCtx = (ExiSerializationContext) ctx_p;
		// The model must be a StateType. Any other type fails this cast before the element is
		// started.
		StateType l_el = (StateType) exiCtx.model;
		Writer writer = exiCtx.writer;
		String namespace = exiCtx.namespace;
		try {
			// The start tag, text and end tag are written in that order. A failure between them
			// leaves the element open and is wrapped as SerializerException.
			writer.writeStartElement(namespace, exiCtx.name);
			if(l_el.toString() != null){
				writer.write(l_el.toString());
			}
			else{
				throw new SerializerException("Missing required element stateType");
			}
			writer.writeEndElement();
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while writting an element", e);
			throw new SerializerException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(getClass().getName(), "EXI encoder error", e);
			throw new SerializerException(e.getMessage(), e);
		}
		
		return null;
	}

}
