/*
 * Writes one window's state as an element with three children in order: optional percentageOpen,
 * then required windowId and windowStateEnum. The two required children go to their own
 * serializers through a shared nextContext. A missing required child throws SerializerException,
 * and the outer start element, and maybe percentageOpen, are already written by then. Writer
 * errors are logged and wrapped.
 */
package domain.backend.mbb.v1.serializers.exi.mobilityvehiclestatus.sendmobilityvehiclestatusrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.mobilityvehiclestatus.sendmobilityvehiclestatusrequest.WindowStateType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class WindowStateTypeSerializer implements IModelSerializer
{
	/**
	 * Replaced at the start of each serialize call, so it holds the model of the latest call.
	 */
	private WindowStateType model = null;

	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
    
		ExiSerializationContext context = (ExiSerializationContext) serializationContext;
		this.model = (WindowStateType)context.model;
		String currentNamespace = "http://www.vw.com/mbb/sendMobilityVehicleStatusRequest";
		String currentNamespacePrefix = "sendMobilityVehicleStatusRequest";

		// Create a new context to access the model and namespaces that should be in the nested type
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "sendMobilityVehicleStatusRequest", "http://www.vw.com/mbb/sendMobilityVehicleStatusRequest", context.name);

		Writer writer = context.writer;
		String namespace = context.namespace;
		String nextNamespace = nextContext.namespace;
		try {
			// Items from parent context
			writer.writeStartElement(namespace, context.name);
		
			 
																		// Element percentageOpen
			if (model.hasPercentageOpen())
			{
							
			    // Written inline as a simple element under the nested namespace rather than
			    // through a child serializer.
			    writer.writeStartElement(nextNamespace, "percentageOpen");
			    // The value is boxed and turned into decimal text, for example 40 becomes "40".
			    writer.write(String.valueOf(new Long(model.getPercentageOpen())));
				writer.writeEndElement();
		    }
			 
																		// Element windowId
			if (!model.hasWindowId())
			{
		    	// percentageOpen may already be written when this throws.
		    	throw new SerializerException("Missing required Element windowId");
		    }
		    // The nextContext model and name are set just before the call, because the child
		    // serializer reads both from it.
		    IModelSerializer windowIdSerializer = new WindowIdTypeSerializer();
			nextContext.model = model.getWindowId();
			nextContext.name = "windowId";
			windowIdSerializer.serialize(nextContext);
																	// Element windowStateEnum
			if (!model.hasWindowStateEnum())
			{
		    	throw new SerializerException("Missing required Element windowStateEnum");
		    }
		    // Reuses the same nextContext, with its model and name overwritten for this child.
		    IModelSerializer windowStateEnumSerializer = new WindowStateEnumTypeSerializer();
			nextContext.model = model.getWindowStateEnum();
			nextContext.name = "windowStateEnum";
			windowStateEnumSerializer.serialize(nextContext);
			// Items from parent context
			writer.writeEndElement();
			
		} catch (IOException e) {
			// The original exception is kept as the cause of the SerializerException.
			Log.e(getClass().getName(), "I/O error while writting an element", e);
			throw new SerializerException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(getClass().getName(), "EXI encoder error", e);
			throw new SerializerException(e.getMessage(), e);
		}

		return null;
	}
}
