/*
 * Writes a VTSOperationType model as an element whose children are the operations it holds, each
 * handed to its own serializer. After the element is opened, each sub-model is checked in turn. A
 * present one is placed into the shared nextContext with its element name and passed to a fresh
 * serializer that writes through the same writer. The order of the checks fixes the order of the
 * child elements, and any combination of them, including none, may be written. Errors from the
 * writer or encoder are logged and wrapped in SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.vehicletrackingsystem.vtscommand;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommand.VTSOperationType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.vehicletrackingsystem.vtscommontypes.SystemStateTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class VTSOperationTypeSerializer implements IModelSerializer {

	/**
	* this variable stores the model object being serialized
	*/
	private VTSOperationType model = null;

	/**
	 * Serializes the model object into in a element 
	 */
	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {

		ExiSerializationContext context = (ExiSerializationContext)serializationContext;
		model = (VTSOperationType)context.model;
		
		/**
		 * Parent's Namespace
		 */
		String currentNamespace = "http://www.vw.com/mbb/vtsCommand";
		String currentNamespacePrefix = "vtsCommand";
		
		/**
		 * Next Serialization Contexts
		 */
		ExiSerializationContext nextContext = new ExiSerializationContext
		(
			context.writer,
			null,
			"vtsCommand",
			"http://www.vw.com/mbb/vtsCommand",
			context.name
		);

		// nextContext is built with this context's writer, and one instance is reused for every
		// child, so each branch sets both model and name before handing it on.
		Writer writer = context.writer;
		String namespace = context.namespace;
		String nextNamespace = nextContext.namespace;
		
		try
		{

			/**
			 * open tag start element
			 */

			writer.writeStartElement(namespace, context.name);


			/**
			 * values for any sub element
			 */

			/**
		* object value
		*/
		if(model.hasChangeSystemSignalList())
		{
			IModelSerializer serializer = new ChangeSystemSignalListSerializer();
			nextContext.model = model.getChangeSystemSignalList();
			nextContext.name = "ChangeSystemSignalList";
			serializer.serialize(nextContext);
		} //if(hasvtscommand:ChangeSystemSignalList)
		/**
		* object value
		*/
		if(model.hasCloseDoors())
		{
			IModelSerializer serializer = new CloseDoorsTypeSerializer();
			nextContext.model = model.getCloseDoors();
			nextContext.name = "CloseDoors";
			serializer.serialize(nextContext);
		} //if(hasvtscommand:CloseDoors)
		/**
		* object value
		*/
		if(model.hasEngineLock())
		{
			IModelSerializer serializer = new EngineLockTypeSerializer();
			nextContext.model = model.getEngineLock();
			nextContext.name = "EngineLock";
			serializer.serialize(nextContext);
		} //if(hasvtscommand:EngineLock)
		/**
		* object value
		*/
		if(model.hasSpeedDegradation())
		{
			IModelSerializer serializer = new SpeedDegradationSerializer();
			nextContext.model = model.getSpeedDegradation();
			nextContext.name = "SpeedDegradation";
			// The shown child serializers read model and name from the context at the start of
			// serialize, so later branches overwriting nextContext do not affect an element
			// already written.
			serializer.serialize(nextContext);
		} //if(hasvtscommand:SpeedDegradation)
		/**
		* object value
		*/
		if(model.hasTrackingControl())
		{
			IModelSerializer serializer = new TrackingControlTypeSerializer();
			nextContext.model = model.getTrackingControl();
			nextContext.name = "TrackingControl";
			serializer.serialize(nextContext);
		} //if(hasvtscommand:TrackingControl)
		/**
		* object value
		*/
		if(model.hasSetSystemState())
		{
			// SetSystemState is handled by a serializer from the common-types package, but it
			// still receives this nextContext and the same writer.
			IModelSerializer serializer = new SystemStateTypeSerializer();
			nextContext.model = model.getSetSystemState();
			nextContext.name = "SetSystemState";
			serializer.serialize(nextContext);
		} //if(hasvtscommon:SetSystemState)

			/**
			 * closening tag value
			 */

			writer.writeEndElement();

		}
		catch(IOException e)
		{
			// IOException and EFXException both end up as SerializerException with the original
			// message and cause, so callers deal with a single exception type.
			Log.e(this.getClass().getName(), "I/O error while writting an element", e);
			throw new domain.backend.mbb.v1.serializers.SerializerException(e.getMessage(), e);
		}
		catch(EFXException e)
		{
			Log.e(this.getClass().getName(), "EXI encoder error", e);
			throw new domain.backend.mbb.v1.serializers.SerializerException(e.getMessage(), e);
		}

		 return null;
	}
}
