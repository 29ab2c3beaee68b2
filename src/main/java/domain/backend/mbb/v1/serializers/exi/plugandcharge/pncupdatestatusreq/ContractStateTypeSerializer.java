/*
 * Writes one contract-state value as an EXI element whose name comes from the context and whose
 * text is the model's toString(). I/O and encoder failures are logged and then rethrown as
 * SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.plugandcharge.pncupdatestatusreq;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.plugandcharge.pncupdatestatusreq.ContractStateType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class ContractStateTypeSerializer implements IModelSerializer {

	@Override
	public Object serialize(SerializationContext ctx_p) throws SerializerException {
		ExiSerializationContext exiCtx = (ExiSerializationContext) ctx_p;
		// The context's model must be a ContractStateType. Any other type fails this cast before
		// anything is written.
		ContractStateType l_el = (ContractStateType) exiCtx.model;
		Writer writer = exiCtx.writer;
		String namespace = exiCtx.namespace;
		try {
			// The caller sets exiCtx.name before calling, for example "contractState" from the
			// contract-info serializer.
			writer.writeStartElement(namespace, exiCtx.name);
			if(l_el.toString() != null){
				writer.write(l_el.toString());
			}
			else{
				throw new SerializerException("Missing required element contractStateType");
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
