package domain.backend.mbb.v1.serializers.exi.remotedeparturetimeprogramming.departuretimeprogrammingsync;

import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departuretimeprogrammingsync.DepartureTimeErrorRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

/**
 * Builds a child context but writes nothing to the writer, so the output stays empty.
 */
public class DepartureTimeErrorRequestSerializer implements IModelSerializer {
	
	//fields
	private DepartureTimeErrorRequest model = null;

	//methods
	public Object serialize(SerializationContext context)
			throws SerializerException {
		ExiSerializationContext ctx,
			ctx2;
		String currentNamespace,
			currentNamespacePrefix;

		//first - bring the base data
		ctx = (ExiSerializationContext)context;
		model = (DepartureTimeErrorRequest)ctx.model;
		currentNamespace = "http://www.vw.com/mbb/remoteDepartureTimeProgramming";
		currentNamespacePrefix = "remoteDepartureTimeProgramming";
		// Kept in step with the sibling request serializers; the context is never passed on.
		ctx2 = new ExiSerializationContext(
		ctx.writer,
		null,
		currentNamespacePrefix,// this namespace prefix is used to later compose default Exi namespace
		"http://www.vw.com/mbb/remoteDepartureTimeProgramming",// this namespace URI is used to later compose default Exi namespace
		ctx.name);
		
		return null;
	}

	/**
	 * Depends on the model stored by serialize, so it can only be called after serialize has run.
	 */
	public String getDataFormat() {
		return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
	}
}
