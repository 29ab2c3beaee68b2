/*
 * Writes a navigation target as one EXI element named by the caller's context, containing an
 * optional geoCoordinate child written by GeoCoordinateSerializer in a child context that shares
 * the writer. I/O and encoder errors are logged and rethrown as SerializerException with the
 * original exception as cause.
 */
package domain.backend.mbb.v1.serializers.exi.infocall.infocallcallcenterrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.infocall.infocallcallcenterrequest.NavigationTargetType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.sharedservices.library.commontypes.GeoCoordinateSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class NavigationTargetTypeSerializer implements IModelSerializer {

	private NavigationTargetType model = null;

	@Override
	public Object serialize(SerializationContext serializationContext)
			throws SerializerException {

		ExiSerializationContext context = (ExiSerializationContext)serializationContext;
		model = (NavigationTargetType) context.model;
		String currentNamespace = "http://www.vehicle-backend.example/mbb/infocallCallCenterRequest";
		String currentNamespacePrefix = "infocallCallCenterRequest";

		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer,null,"infocallCallCenterRequest","http://www.vehicle-backend.example/mbb/infocallCallCenterRequest",context.name);

		Writer writer = context.writer;
		String namespace = context.namespace;
		String nextNamespace = nextContext.namespace;

		try {
			// Start and end are written whether or not a coordinate exists, so a target without
			// one still appears as an empty element.
			writer.writeStartElement(namespace, context.name);
			if (model.hasGeoCoordinate()) {
				IModelSerializer serializer = new GeoCoordinateSerializer();
				nextContext.model = (Object) model.getGeoCoordinate();
				// Both model and name are assigned here because nextContext was built with a null
				// model, and the child element needs its own name.
				nextContext.name = "geoCoordinate";
				serializer.serialize(nextContext);
			}
			writer.writeEndElement();
		} catch (IOException e) {
			Log.e(this.getClass().getName(), "I/O error while writting an element", e);
			throw new SerializerException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(this.getClass().getName(), "EXI encoder error", e);
			throw new SerializerException(e.getMessage(), e);		
		}
		// The output goes to the shared writer, so the return value is always null.
		return null;
	}

}
