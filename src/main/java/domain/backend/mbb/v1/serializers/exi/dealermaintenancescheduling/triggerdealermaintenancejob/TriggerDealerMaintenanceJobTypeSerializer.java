/*
 * Writes a TriggerDealerMaintenanceJobType as an element that holds exactly one dataMode child. It
 * opens the element in the caller's namespace and may add an xsi:type attribute. It then hands
 * DataModeTypeSerializer a child context on the same writer, so the child lands inside this
 * element. A missing dataMode is an error, and writer or encoder failures are logged and rethrown
 * as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.dealermaintenancescheduling.triggerdealermaintenancejob;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.dealermaintenancescheduling.triggerdealermaintenancejob.TriggerDealerMaintenanceJobType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class TriggerDealerMaintenanceJobTypeSerializer implements IModelSerializer {

	/**
	 * Holds the model of the latest call, and each call overwrites it.
	 */
	private TriggerDealerMaintenanceJobType model = null;

	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		ExiSerializationContext context = (ExiSerializationContext) serializationContext;
		model = (TriggerDealerMaintenanceJobType) context.model;

		ExiSerializationContext nextContext = null;
		String cNsp = "http://www.vw.com/mbb/triggerDealerMaintenanceJob";
		String cNspPrefix = "triggerDealerMaintenanceJob";
		// The child context shares the writer, so nested output goes into the same stream. Its
		// model and name are filled in just before the child call.
		nextContext = new ExiSerializationContext(context.writer, null, cNspPrefix, cNsp, context.name);
		Writer writer = context.writer;
		String nsp = context.namespace;
		String cNsp_prefix = nextContext.namespace;

		try {
			writer.writeStartElement(nsp, context.name);
			if (context.xsiType != null) {
                final String xsiNs = "http://www.w3.org/2001/XMLSchema-instance";
                writer.writeAttribute(xsiNs, "type");
                // The xsi:type value is the child namespace in braces followed by the type name,
                // so an xsiType of Job is written as the namespace in braces, then Job.
                writer.write("{" + cNsp + "}" + context.xsiType);
            }
//if element dataMode defined then write it
		if (model.hasDataMode()){

			IModelSerializer serializer = new DataModeTypeSerializer();
			nextContext.model = model.getDataMode();
			nextContext.name = "dataMode";

			serializer.serialize(nextContext);
//else quit
		}else{
			throw new SerializerException("Missing required Element dataMode") ;
		}
		// This element is closed only after the child returns, so dataMode ends up nested inside
		// it.
		writer.writeEndElement();
		}catch(IOException ioe){
			Log.e(getClass().getName(), "I/O error while writting an element" , ioe);
			throw new SerializerException(ioe.getMessage(), ioe );
		}catch(EFXException efxe){
			Log.e(getClass().getName(), "EXI encoder error" , efxe);
			throw new SerializerException(efxe.getMessage(), efxe );
		}

		return null;
	}

}
