/*
 * Makes sure the wrapper model carries its unlock-charge-plug child, then delegates the writing to
 * UnlockChargePlugSerializer. The child context shares the caller's writer and element name. This
 * wrapper writes nothing of its own, so the result is a single element named by the caller, in the
 * namespace given to the child context.
 */
package domain.backend.mbb.v1.serializers.exi.remotebatterycharging.unlockchargeplugjob;

import domain.backend.mbb.v1.models.remotebatterycharging.unlockchargeplugjob.MbbInternalUnlockChargePlug;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

public class MbbInternalUnlockChargePlugSerializer implements IModelSerializer
{
	
	/**
	 * Reassigned by each serialize call and holds only the most recent model.
	 */
	private MbbInternalUnlockChargePlug model = null;
	
	@Override
	public Object serialize(SerializationContext context) throws SerializerException{
		ExiSerializationContext sc = (ExiSerializationContext) context;
		model = (MbbInternalUnlockChargePlug)sc.model;

		String currentNamespace = "http://www.vw.com/mbb/unlockChargePlugJob";
		String currentNamespacePrefix = "unlockChargePlugJob";
		
		ExiSerializationContext childCxt;
		// The model slot starts as null and is set below only after the child is known to exist.
		childCxt = new ExiSerializationContext(
				sc.writer,
				null,
				"unlockChargePlugJob",								//namespace prefix
				"http://www.vw.com/mbb/unlockChargePlugJob",			//namespace
				sc.name
				);
		
		// An absent child is treated as an error: no output is produced and a SerializerException
		// reports the missing element.
		if (model.hasUnlockChargePlug()){
			IModelSerializer serializer = null;
			serializer = new UnlockChargePlugSerializer();
			childCxt.model = model.getUnlockChargePlug();
			serializer.serialize(childCxt);
		}
		else{
			throw new SerializerException("Missing required Element unlockChargePlug");
		}
									
		
		return null;
	}
}
